/*
 * Handles drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping turned off.
 * getMovementFlags decides which directions each item may be dragged, and chooseDropTarget and
 * canDropOver pick where it may land. onMove passes each step either to the configured move
 * handler or to adapter.matches. onSelectedChanged records the starting position, and clearView
 * compares it with the final one to report one reorder per drag. Most behaviour reads the optional
 * DragReorderConfiguration when each callback runs, so setConfig affects later gestures.
 */
package app.evletix

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.BindingViewHolder
import app.decor.HighlightItemDecoration
import app.decor.DragReorderConfiguration
import app.decor.RecyclerAdapter
import app.tiles.model.DraggableItem
import com.garlerio.core.recyclerview.layoutmanagers.TileLayoutManager

class DragSwipeCallback(private val adapter: ItemMatcher,
                        decorHelper: HighlightItemDecoration? = null,
                        private var config: DragReorderConfiguration? = null
) : ItemTouchHelper.Callback() {

    /**
     * Holds the adapter position where the drag began, or -1 until a BindingViewHolder is first
     * selected. It is not reset after a drop.
     */
    private var fromPosition = -1

    override fun isLongPressDragEnabled(): Boolean {
        val config = config ?: return false
        return config.getLongPressDragEnabled()
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun canDropOver(recyclerView: RecyclerView, dragged: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val config = config ?: return super.canDropOver(recyclerView, dragged, target)
        // The configured predicate decides. If none is set, or it returns null, ItemTouchHelper's
        // default answer is used.
        return config.getCanViewHolderBeMoved()?.invoke(dragged, target) as Boolean? ?: super.canDropOver(recyclerView, dragged, target)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a non-idle state records the start, so the idle callback at drop time leaves
        // fromPosition for clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is BindingViewHolder) {
            fromPosition = viewHolder.position
            viewHolder.getItem()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun chooseDropTarget(
            current: RecyclerView.ViewHolder,
            persistentList: List<RecyclerView.ViewHolder>,
            curX: Int,
            curY: Int
    ): RecyclerView.ViewHolder? {
        // right and bottom are the dragged view's current edges. lLeft and tTop are its offset
        // from its laid-out position, positive meaning right or down.
        val right = curX + current.itemView.width
        val bottom = curY + current.itemView.height
        var target: RecyclerView.ViewHolder? = null

        var max = -1
        val lLeft = curX - current.itemView.left
        val tTop = curY - current.itemView.top

        // keeps the candidate with the largest distance
        val eFun = { diff: Int, scrap: RecyclerView.ViewHolder ->
            val absDiff = Math.abs(diff)
            if (absDiff > max) {
                max = absDiff
                target = scrap
            }
        }

        for (scrap in persistentList) {
            // When moving right, a candidate in the same row must have its right edge between the
            // view's old right edge and its current one. Example: old left 100, width 100 and curX
            // 250 give right 350, so a neighbour with right 300 passes with diff -50.
            if (lLeft > 0) {
                val diff = scrap.itemView.right - right
                if (diff < 0 && scrap.itemView.right > current.itemView.right) {
                    if (scrap.itemView.top == current.itemView.top) {
                        eFun(diff, scrap)
                    }
                }
            } else {
                // When moving left, the candidate's left edge must lie between curX and the old
                // left. With lLeft 0 these bounds coincide, so nothing matches.
                val diff = scrap.itemView.left - curX
                if (diff > 0 && scrap.itemView.left < current.itemView.left) {
                    eFun(diff, scrap)
                }
            }
            // The vertical test shares max with the horizontal one, so a single target is chosen
            // across both axes.
            if (tTop < 0) {
                val diff = scrap.itemView.top - curY
                if (diff > 0 && scrap.itemView.top < current.itemView.top) {
                    eFun(diff, scrap)
                }
            } else {
                val diff = scrap.itemView.bottom - bottom
                if (diff < 0 && scrap.itemView.bottom > current.itemView.bottom) {
                    eFun(diff, scrap)
                }
            }
        }
        return target
    }

    override fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1.0f
        // This cast throws for any other holder type. A drag from 2 to 5 reports (item, 2, 5).
        val action = viewHolder as BindingViewHolder
        val toPosition = action.position
        if (fromPosition != toPosition) {
            config?.getOnItemReordered()?.invoke(action.getItem(), fromPosition, toPosition)
        }

        action.getItem()
    }


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val item = (viewHolder as BindingViewHolder).getItem()

        val dragFlags = when {
            // GridLayoutManager extends LinearLayoutManager, so grids must be matched first to get
            // all four directions.
            recyclerView.layoutManager is GridLayoutManager || recyclerView.layoutManager is TileLayoutManager -> {
                if ((item as? DraggableItem)?.isDraggable() == true)
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
                else 0
            }
            item is DraggableItem && item.isDraggable() -> {
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // horizontal lists drag sideways, all others up and down
                    when ((recyclerView.layoutManager as LinearLayoutManager).orientation) {
                        0 -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                        else -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    }
                }
                else 0
            }
            else -> 0
        }

        val swipeFlags = 0
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 0.5f
    }

    override fun getBoundingBoxMargin(): Int {
        val config = config ?: return 0
        return config.getBoundingBoxMargin()
    }

    override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as RecyclerAdapter
        // The target, not the dragged item, must be a DraggableItem, or this move does not happen.
        val item = adapter.getItems()[target.adapterPosition]

        if (item !is DraggableItem) return false

        // Without a configuration, true is returned and no adapter is told of the move.
        val config = config ?: return true

        val onMove = config.getOnMove()
        // The handler gets this callback's adapter, both holders and the list's items. Otherwise
        // adapter.matches gets both adapter positions.
        if (onMove != null) {
            onMove(this.adapter,
                    source,
                    target,
                    (recyclerView.adapter as RecyclerAdapter).getItems()
            )
        } else {
            this.adapter.matches(source.adapterPosition, target.adapterPosition)
        }
        return true
    }

    fun setConfig(config: DragReorderConfiguration?) {
        this.config = config
    }
}
