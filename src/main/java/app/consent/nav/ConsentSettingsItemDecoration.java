/*
 * Spaces the rows of a RecyclerView list of consent settings: each row gets the same side margin
 * left and right, a small gap below, and above either the small gap or, for the first row, a
 * larger one. The three sizes come from dimension resources, each read through the
 * ResourceProvider on first use and then cached.
 */
package app.consent.nav;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.garlerio.smarthome.R;

public final class ConsentSettingsItemDecoration extends RecyclerView.ItemDecoration {

    private final ResourceProvider resourcesProvider;
    private final Lazy spacingSmall$delegate;
    private final Lazy spacingMedium$delegate;
    private final Lazy sideMargin$delegate;

    public ConsentSettingsItemDecoration(ResourceProvider resourcesProvider) {
        super();
        this.resourcesProvider = resourcesProvider;
        spacingSmall$delegate = LazyKt.lazy(() -> this.resourcesProvider.getDimensionSize(R.dimen.default_10));
        spacingMedium$delegate = LazyKt.lazy(() -> this.resourcesProvider.getDimensionSize(R.dimen.default_20));
        sideMargin$delegate = LazyKt.lazy(() -> this.resourcesProvider.getDimensionSize(R.dimen.default_side_margin));
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // When getChildAdapterPosition returns -1, the view gets no offsets.
        if (position != -1) {
            outRect.left = this.getSideMarginPx();
            outRect.right = this.getSideMarginPx();
            // Example: with small gap s and medium gap m, the first row sits m below the list top
            // and any two neighbours are 2s apart, s from the upper row's bottom plus s from the
            // lower row's top.
            outRect.top = position == 0 ? this.getFirstTopPx() : this.getItemSpacingPx();
            outRect.bottom = this.getItemSpacingPx();
        }
    }

    private final int getSideMarginPx() {
        return ((Number) this.sideMargin$delegate.getValue()).intValue();
    }

    private final int getFirstTopPx() {
        return ((Number) this.spacingMedium$delegate.getValue()).intValue();
    }

    private final int getItemSpacingPx() {
        return ((Number) this.spacingSmall$delegate.getValue()).intValue();
    }
}
