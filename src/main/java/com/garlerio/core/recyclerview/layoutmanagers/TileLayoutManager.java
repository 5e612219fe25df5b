package com.garlerio.core.recyclerview.layoutmanagers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.grid.GridLayoutParams;
import app.grid.GridSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tiles out on a grid of columnCount square cells across the list. Each child covers the
 * cells its GridLayoutParams name (a child without them covers one cell). Tiles are placed in list
 * order, each at the first free place at or after the place of the tile before it, so a gap left
 * in front of a large tile stays empty. The list scrolls along the orientation (VERTICAL: down,
 * HORIZONTAL: sideways, with the columns running down the height).
 */
public class TileLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;
    private final int columnCount;
    /**
     * Cell position of each item in list order: left = column, top = row, right and bottom
     * exclusive.
     */
    private final List<Rect> cells = new ArrayList<>();
    private int rowCount;
    private int scrollOffset;
    private int pendingScrollPosition = RecyclerView.NO_POSITION;

    public TileLayoutManager(Context context, int orientation, int columnCount) {
        this.orientation = orientation;
        this.columnCount = Math.max(1, columnCount);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return this.orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            this.cells.clear();
            this.rowCount = 0;
            this.scrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        placeItems(recycler, state.getItemCount());
        if (this.pendingScrollPosition != RecyclerView.NO_POSITION && this.pendingScrollPosition < this.cells.size()) {
            // Scrolls just far enough to show the item: not at all where it shows already.
            Rect cellRect = this.cells.get(this.pendingScrollPosition);
            int start = Math.round(cellRect.top * cellSize());
            int end = Math.round(cellRect.bottom * cellSize());
            if (start < this.scrollOffset) {
                this.scrollOffset = start;
            } else if (end > this.scrollOffset + mainAxisSize()) {
                this.scrollOffset = Math.min(start, end - mainAxisSize());
            }
        }
        this.pendingScrollPosition = RecyclerView.NO_POSITION;
        this.scrollOffset = Math.max(0, Math.min(this.scrollOffset, maxScrollOffset()));
        fill(recycler);
    }

    /**
     * Reads the span of every item and places it on the grid.
     */
    private void placeItems(RecyclerView.Recycler recycler, int itemCount) {
        this.cells.clear();
        List<boolean[]> taken = new ArrayList<>();
        int row = 0;
        int column = 0;
        for (int position = 0; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int columnSpan = 1;
            int rowSpan = 1;
            if (params instanceof GridLayoutParams) {
                GridSpec gridSpec = ((GridLayoutParams) params).getGridSpec();
                columnSpan = Math.max(1, Math.min(gridSpec.getColumnSpan(), this.columnCount));
                rowSpan = Math.max(1, gridSpec.getRowSpan());
            }
            // A view from the scrap is still in the window: it goes back to the scrap, where fill()
            // finds it again. Recycling it would take it out of the window, which ends a drag or a
            // touch on it.
            if (view.isAttachedToWindow()) {
                addView(view);
                detachAndScrapView(view, recycler);
            } else {
                recycler.recycleView(view);
            }
            // Walk forward from the previous tile to the first place where this one fits.
            while (column + columnSpan > this.columnCount || !isFree(taken, row, column, rowSpan, columnSpan)) {
                column++;
                if (column + columnSpan > this.columnCount) {
                    column = 0;
                    row++;
                }
            }
            for (int r = row; r < row + rowSpan; r++) {
                boolean[] cellsOfRow = rowAt(taken, r);
                for (int c = column; c < column + columnSpan; c++) {
                    cellsOfRow[c] = true;
                }
            }
            this.cells.add(new Rect(column, row, column + columnSpan, row + rowSpan));
            column += columnSpan;
        }
        this.rowCount = taken.size();
    }

    private boolean isFree(List<boolean[]> taken, int row, int column, int rowSpan, int columnSpan) {
        for (int r = row; r < row + rowSpan && r < taken.size(); r++) {
            boolean[] cellsOfRow = taken.get(r);
            for (int c = column; c < column + columnSpan; c++) {
                if (cellsOfRow[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean[] rowAt(List<boolean[]> taken, int row) {
        while (taken.size() <= row) {
            taken.add(new boolean[this.columnCount]);
        }
        return taken.get(row);
    }

    /**
     * Lays out the items that show in the scrolled window and recycles all others.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        float cell = cellSize();
        int windowStart = this.scrollOffset;
        // While a wrap_content list is measured, every tile is laid out so the list can take
        // their size.
        int mainMode = this.orientation == RecyclerView.VERTICAL ? getHeightMode() : getWidthMode();
        int windowEnd = mainMode == View.MeasureSpec.EXACTLY ? this.scrollOffset + mainAxisSize() : Integer.MAX_VALUE;
        Rect insets = new Rect();
        for (int position = 0; position < this.cells.size(); position++) {
            Rect cellRect = this.cells.get(position);
            int mainStart = Math.round(cellRect.top * cell);
            int mainEnd = Math.round(cellRect.bottom * cell);
            if (mainEnd <= windowStart || mainStart >= windowEnd) {
                continue;
            }
            int crossStart = Math.round(cellRect.left * cell);
            int crossEnd = Math.round(cellRect.right * cell);
            View view = recycler.getViewForPosition(position);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left;
            int top;
            int right;
            int bottom;
            if (this.orientation == RecyclerView.VERTICAL) {
                left = getPaddingLeft() + crossStart;
                right = getPaddingLeft() + crossEnd;
                top = getPaddingTop() + mainStart - this.scrollOffset;
                bottom = getPaddingTop() + mainEnd - this.scrollOffset;
            } else {
                left = getPaddingLeft() + mainStart - this.scrollOffset;
                right = getPaddingLeft() + mainEnd - this.scrollOffset;
                top = getPaddingTop() + crossStart;
                bottom = getPaddingTop() + crossEnd;
            }
            int width = right - left - insets.left - insets.right - params.leftMargin - params.rightMargin;
            int height = bottom - top - insets.top - insets.bottom - params.topMargin - params.bottomMargin;
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(view, left, top, right, bottom);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Width (VERTICAL) or height (HORIZONTAL) of one cell in pixels.
     */
    private float cellSize() {
        int crossSize = this.orientation == RecyclerView.VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, crossSize) / (float) this.columnCount;
    }

    private int mainAxisSize() {
        return this.orientation == RecyclerView.VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentSize() {
        return Math.round(this.rowCount * cellSize());
    }

    private int maxScrollOffset() {
        return Math.max(0, contentSize() - mainAxisSize());
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(this.scrollOffset + delta, maxScrollOffset()));
        int consumed = target - this.scrollOffset;
        this.scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        this.pendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return this.scrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return mainAxisSize();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentSize();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return this.scrollOffset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return mainAxisSize();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return contentSize();
    }
}
