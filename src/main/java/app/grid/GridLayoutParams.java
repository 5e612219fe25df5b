package app.grid;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Layout params of a tile: the params the view had, with the GridSpec that TileLayoutManager
 * places and sizes it by.
 */
public final class GridLayoutParams extends RecyclerView.LayoutParams {
    private final GridSpec gridSpec;

    /**
     * Width, height and, for margin params, the margins are taken over from source.
     */
    public GridLayoutParams(GridSpec gridSpec, ViewGroup.LayoutParams source) {
        super(source);
        Intrinsics.checkNotNullParameter(gridSpec, "gridSpec");
        Intrinsics.checkNotNullParameter(source, "source");
        this.gridSpec = gridSpec;
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
            setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            setMarginStart(margins.getMarginStart());
            setMarginEnd(margins.getMarginEnd());
        }
    }

    public final GridSpec getGridSpec() {
        return this.gridSpec;
    }
}
