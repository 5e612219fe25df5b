/*
 * Adds spacing around consent section items in a RecyclerView: every positioned item gets side
 * margins and bottom spacing, and its top spacing depends on whether it is the first item. The
 * three dimensions are looked up through the ResourceProvider on first use and cached in Lazy
 * holders.
 */
package app.consent;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final ResourceProvider resourcesProvider;
    private final Lazy sectionSpacing$delegate;
    private final Lazy topSpacing$delegate;
    private final Lazy sideMargin$delegate;
    
    public SectionItemDecoration(ResourceProvider resourcesProvider) {
        super();
        this.resourcesProvider = resourcesProvider;
        // The lookups are deferred until the first layout pass and run only once each.
        sectionSpacing$delegate = LazyKt.lazy(() -> resourcesProvider.getDimensionSize(R.dimen.default_10));
        topSpacing$delegate = LazyKt.lazy(() -> resourcesProvider.getDimensionSize(R.dimen.default_6));
        sideMargin$delegate = LazyKt.lazy(() -> resourcesProvider.getDimensionSize(R.dimen.default_side_margin));
    }
    
    private final int getSectionSpacing() {
        // The Lazy holds a boxed value, so it is unboxed through Number.
        return ((Number) sectionSpacing$delegate.getValue()).intValue();
    }
    
    private final int getTopSpacing() {
        return ((Number) topSpacing$delegate.getValue()).intValue();
    }
    
    private final int getSideMargin() {
        return ((Number) sideMargin$delegate.getValue()).intValue();
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without a position get no offsets
        if (position != -1) {
            // Offsets add up: the first item gets default_6 above it, and each later item gets
            // default_10 above it plus the previous item's default_10 below, so two default_10
            // gaps separate neighbours.
            outRect.top = position == 0 ? getTopSpacing() : getSectionSpacing();
            outRect.left = getSideMargin();
            outRect.right = getSideMargin();
            outRect.bottom = getSectionSpacing();
        }
    }
}
