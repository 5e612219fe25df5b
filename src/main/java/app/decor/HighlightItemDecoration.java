/*
 * A RecyclerView decoration that, while offsets are measured and again after each draw pass, looks
 * up each child's view holder and reads the item of any bound BindingViewHolder. The fill paint
 * gets its fill style in the constructor, and outRect is left as it was passed in.
 */
package app.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tiles.model.TileModel;

public final class HighlightItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint fillPaint = new Paint();
    private final Rect bounds = new Rect();

    public HighlightItemDecoration() {
        fillPaint.setStyle(Paint.Style.FILL);
    }

    // Reads the item of a bound holder; the result is not used and null is always returned.
    private TileModel prepareItem(RecyclerView parent, View child) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        // The isBound check keeps getItem from being called on a holder that has no bound item.
        if (holder instanceof BindingViewHolder && ((BindingViewHolder) holder).isBound()) {
            ((BindingViewHolder) holder).getItem();
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        prepareItem(parent, view);
    }

    @Override
    public void onDrawOver(Canvas canvas,
                  RecyclerView parent,
                  RecyclerView.State state) {

        Context context = parent.getContext();

        int childCount = parent.getChildCount();
        // Visits only the children currently attached, so off-screen items are not looked up.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            prepareItem(parent, child);
        }
    }
}
