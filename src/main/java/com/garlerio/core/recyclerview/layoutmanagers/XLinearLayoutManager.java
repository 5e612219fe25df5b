/*
 * Linear layout manager with a switchable scroll flag and the same bounded retry of failed layout
 * passes as the grid variant. It can also track item heights. When trackChildHeights is set, each
 * completed layout records the height of every attached child by adapter position.
 * computeVerticalScrollOffset then adds those heights for the items above the first visible one,
 * which gives an offset that works when items differ in height. lastRecycler keeps the recycler
 * from the latest measure pass.
 */
package com.garlerio.core.recyclerview.layoutmanagers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import scrolling.ScrollControl;

import app.evletix.MainThread;

public class XLinearLayoutManager extends LinearLayoutManager implements ScrollControl {
    private final boolean trackChildHeights;
    private boolean scrollEnabled;
    private RecyclerView.Recycler lastRecycler;

    /**
     * Holds adapter position mapped to the last recorded pixel height. Entries are added or
     * replaced after each layout and are not removed here.
     */
    private final Map<Integer, Integer> childHeights;
    private int layoutRetries;

    public static final XLinearLayoutManager.Companion Companion = new XLinearLayoutManager.Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout, boolean trackChildHeights) {
        super(context, orientation, reverseLayout);
        this.trackChildHeights = trackChildHeights;
        this.scrollEnabled = true;
        this.childHeights = new LinkedHashMap<>();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Retries the layout on the main thread when an IndexOutOfBoundsException signals an inconsistent state
        try {
            super.onLayoutChildren(recycler, state);
            // The count is reset only after a pass that did not throw, so it holds consecutive
            // failures.
            this.layoutRetries = 0;
        } catch (IndexOutOfBoundsException ex) {
            Log.i("XLinearLayoutManager", "Inconsistency in onLayoutChildren #" + this.layoutRetries + ", retrying");
            // Failures seen at counts 0, 1 and 2 post a retry; the fourth consecutive failure,
            // seen at count 3, is rethrown.
            if (this.layoutRetries++ > 2) {
                throw ex;
            }

            // The retry reuses the recycler and state captured from this failed call.
            MainThread.INSTANCE.getHandler().post(() -> XLinearLayoutManager.this.onLayoutChildren(recycler, state));
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (this.trackChildHeights) {
            int childCount = this.getChildCount();

            // Only the children attached after this layout are measured, so a position that has
            // never been laid out has no entry.
            for (int index = 0; index < childCount; ++index) {
                View child = getChildAt(index);
                if (child != null) {
                    // The key is the adapter position from getPosition, so a later layout replaces
                    // the height stored for the same position.
                    this.childHeights.put(this.getPosition(child), child.getHeight());
                }
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        this.lastRecycler = recycler;
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (!this.trackChildHeights) {
            return super.computeVerticalScrollOffset(state);
        } else if (this.getChildCount() == 0) {
            // With no attached children there is no first view to measure from, so the offset is
            // 0.
            return 0;
        } else {
            int firstPosition = this.findFirstVisibleItemPosition();
            View firstView = this.findViewByPosition(firstPosition);
            if (firstView == null) {
                return 0;
            }
            // Sum of the recorded heights of all items above the first one, minus its current top
            int offset = -(int) firstView.getY();
            for (int position = 0; position < firstPosition; position++) {
                Integer height = this.childHeights.get(position);
                // A position with no recorded height adds 0, so the offset can come out low until
                // those items have been laid out once.
                offset += height != null ? height.intValue() : 0;
            }
            return offset;
        }
    }

    public boolean isScrollEnabled() {
        return this.scrollEnabled;
    }

    @Override
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Each axis needs both the base layout's consent and the flag.
        return super.canScrollHorizontally() && this.isScrollEnabled();
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && this.isScrollEnabled();
    }
}
