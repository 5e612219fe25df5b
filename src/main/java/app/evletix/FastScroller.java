/*
 * Fast-scroll helper for an XRecyclerView. Starting it checks the parent view group for a view
 * tagged "fastscroller" and then reads the view's accent color. Stopping it does nothing.
 */
package app.evletix;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.garlerio.core.recyclerview.XRecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FastScroller extends BaseScroller
{
    public static final Companion Companion = new Companion(null);

    public FastScroller(final XRecyclerView xRecyclerView) {
        super(xRecyclerView);
    }

    @Override
    protected void onStart() {
        // Only a ViewGroup parent is searched; any other parent, or no parent, skips the tag
        // check.
        final ViewParent parent = this.getRecyclerView().getParent();
        View viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup)parent;
        }
        else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            // A tagged view already present under the parent makes start throw ClassCastException
            // before the accent color is read.
            if (viewGroup.findViewWithTag("fastscroller") != null) throw new ClassCastException();
        }
        this.updateAccentColor();
    }

    @Override
    protected void onStop() {
    }

    /**
     * Also reached from ScrollerListener.refreshAccent, so it can run without the scroller having
     * been started.
     */
    public final void updateAccentColor() {
        this.getRecyclerView().getAccentColor();
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
