/*
 * Reacts to ObservableList changes for an XRecyclerView by invalidating a sticky header
 * decoration, and offers refresh, reset and accent calls that drive a FastScroller. Both helpers
 * are built lazily, so neither exists until a change or call needs it. Change callbacks do nothing
 * while the view is detached from its window. Insertions go through the range-changed path,
 * removals through the full-change path, and moves are ignored.
 */
package app.evletix;

import androidx.databinding.ObservableList;

import com.garlerio.core.recyclerview.XRecyclerView;

import app.range.RangeKt;
import app.tiles.model.TileDimensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class ScrollerListener extends ObservableList.OnListChangedCallback
{
    private final XRecyclerView recyclerView;
    private final Lazy<StickyHeaderDecoration> updater;
    private final Lazy<FastScroller> fastScroller;

    public ScrollerListener(final XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Kotlin's default lazy is synchronized, so at most one decoration and one scroller are
        // created even if the first accesses happen on different threads.
        this.updater = LazyKt.lazy(new Function0<StickyHeaderDecoration>() {
            @Override
            public final StickyHeaderDecoration invoke() {
                return new StickyHeaderDecoration(ScrollerListener.this.recyclerView);
            }
        });
        this.fastScroller = LazyKt.lazy(new Function0<FastScroller>() {
            @Override
            public final FastScroller invoke() {
                return new FastScroller(ScrollerListener.this.recyclerView);
            }
        });
    }

    private final FastScroller getFastScroller() {
        return this.fastScroller.getValue();
    }

    private final StickyHeaderDecoration getUpdater() {
        return this.updater.getValue();
    }

    private final void refreshUpdater(final ObservableList list) {
        // Each element is cast to TileDimensions as it is read, so any other element type throws
        // ClassCastException before the header is invalidated.
        for (final TileDimensions tileDimensions : (Iterable<TileDimensions>) list) {
        }
        this.getUpdater().invalidateHeader();
    }

    @Override
    public void onChanged(final ObservableList sender) {
        if (!this.recyclerView.isAttachedToWindow()) {
            return;
        }
        this.refreshUpdater(sender);
    }

    @Override
    public void onItemRangeChanged(final ObservableList sender, final int n, final int n2) {
        if (!this.recyclerView.isAttachedToWindow()) {
            return;
        }
        final IntRange r = RangeKt.rangeOfLength(n, n2);
        int i = r.getFirst();
        final int k = r.getLast();
        // Visits every index from first to last inclusive and casts each element; an empty range,
        // where first exceeds last, does nothing, while a bad index or type throws.
        if (i <= k) {
            while (true) {
                final TileDimensions tileDimensions = (TileDimensions) sender.get(i);
                if (i == k) {
                    return;
                }
                ++i;
            }
        }
    }

    @Override
    public void onItemRangeInserted(final ObservableList sender, final int n, final int n2) {
        this.onItemRangeChanged(sender, n, n2);
    }

    @Override
    public void onItemRangeRemoved(final ObservableList sender, final int n, final int n2) {
        this.onChanged(sender);
    }

    public final void refresh() {
        this.refreshUpdater(this.recyclerView.getAdapter().getItems());
        // BaseScroller's flag means repeated refresh calls run FastScroller.onStart only once
        // until resetScroller stops the scroller again.
        this.getFastScroller().start();
    }

    public final void resetScroller() {
        // The header is invalidated even when the scroller was never started; stop then finds the
        // flag false and does nothing.
        this.getUpdater().invalidateHeader();
        this.getFastScroller().stop();
    }

    @Override
    public void onItemRangeMoved(final ObservableList sender, final int n, final int n2, final int n3) {
    }

    public final void refreshAccent() {
        this.getFastScroller().updateAccentColor();
    }
}
