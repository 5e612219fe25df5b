/*
 * Grid layout manager whose scrolling can be switched off through ScrollControl, and which retries
 * a failed layout pass. When the base layout throws IndexOutOfBoundsException, it posts another
 * onLayoutChildren call to the main thread handler and counts consecutive failures in
 * layoutRetries. A pass that does not throw resets the count.
 */
package com.garlerio.core.recyclerview.layoutmanagers;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scrolling.ScrollControl;

import app.evletix.MainThread;

public class XGridLayoutManager extends GridLayoutManager implements ScrollControl {
    private boolean scrollEnabled = true;
    private int layoutRetries;

    public static final XGridLayoutManager.Companion Companion = new XGridLayoutManager.Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Retries the layout on the main thread when an IndexOutOfBoundsException signals an inconsistent state
        try {
            super.onLayoutChildren(recycler, state);
            // The reset happens only after a pass that did not throw, so the count holds
            // consecutive failures.
            this.layoutRetries = 0;
        } catch (IndexOutOfBoundsException ex) {
            Log.i("XLinearLayoutManager", "Inconsistency in onLayoutChildren #" + this.layoutRetries + ", retrying");
            // The post-increment compares the old value: failures seen at counts 0, 1 and 2 post a
            // retry, and the fourth consecutive failure, seen at count 3, rethrows.
            if (this.layoutRetries++ > 2) {
                throw ex;
            }

            // The retry reuses the recycler and state captured from this failed call.
            MainThread.INSTANCE.getHandler().post(() -> XGridLayoutManager.this.onLayoutChildren(recycler, state));
        }
    }

    @Override
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    public boolean isScrollEnabled() {
        return this.scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both axes obey the same flag, so setScrollEnabled(false) stops horizontal and vertical
        // scrolling together.
        return super.canScrollHorizontally() && this.isScrollEnabled();
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && this.isScrollEnabled();
    }
}
