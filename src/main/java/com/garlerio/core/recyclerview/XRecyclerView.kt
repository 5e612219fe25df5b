/*
 * A RecyclerView that owns one fixed adapter and is configured entirely through setData with a
 * RecyclerData value. setData runs setup, which chooses the item animator and rebuilds the layout
 * manager only when the layout type changes. Setup then binds the data's observable item list to
 * the adapter, with a scroll helper listening to that list. The drag-reorder touch helper is
 * attached only when the data carries a drag config. Attaching to and detaching from the window
 * registers and removes the list, adapter and scroll listeners in matching pairs, and instance
 * state that arrives before a layout manager exists is held until the next setup reapplies it.
 */
package com.garlerio.core.recyclerview

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.BindingViewHolder as BindableViewHolder
import app.decor.HighlightItemDecoration
import app.decor.LayoutType
import app.decor.RecyclerAdapter as XRecyclerAdapter
import app.decor.RecyclerData
import app.evletix.DragSwipeCallback
import app.evletix.ItemMatcher
import app.evletix.ScrollerListener
import app.layout.VisibilityAware
import com.garlerio.core.recyclerview.interfaces.Recyclable
import com.garlerio.core.recyclerview.layoutmanagers.TileLayoutManager
import com.garlerio.core.recyclerview.layoutmanagers.XGridLayoutManager
import com.garlerio.core.recyclerview.layoutmanagers.XLinearLayoutManager
import com.garlerio.smarthome.R
import java.lang.ref.WeakReference
import java.util.Collections

open class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Read from the spanCount style attribute, default 2; it only feeds the linear layout
     * manager's prefetch settings, not a column count.
     */
    private var spanCount = 2
    /**
     * True while the list is dragging or settling, false once idle; updated by the scroll listener
     * added on attach.
     */
    val scrollingState = ObservableBoolean(false)
    /**
     * Shared with the adapter; weak references let the registered objects be garbage collected.
     */
    private val recyclableRefs = ArrayList<WeakReference<Any>>()
    private val helperManager: ScrollerListener by lazy { ScrollerListener(this) }
    /**
     * First used in the init block, so a subclass overriding createXAdapter runs before that
     * subclass's own properties are initialized.
     */
    private val xAdapter: XRecyclerAdapter by lazy { createXAdapter(recyclableRefs) }
    /**
     * Placeholder until setData: an empty vertical list, which setup compares against when
     * deciding whether to rebuild the layout manager.
     */
    private var recyclerData: RecyclerData = RecyclerData(ObservableArrayList<Any>(), LayoutType.Vertical(false), null, false, true, null, null, true, false, false, true)
    /**
     * Set after the first setup so the highlight decoration and cache size are applied only once.
     */
    private var initialized = false

    @ColorInt
    var accentColor: Int = Color.GRAY
        set(@ColorInt accentColor) {
            field = accentColor
            // Creates the scroll helper if needed and lets it pick up the new color.
            helperManager.refreshAccent()
        }
    /**
     * State received while no layout manager existed; consumed and cleared by restoreLayoutState.
     */
    private var savedState: Parcelable? = null

    init {
        initAttributes(attrs, defStyleAttr)
        // Calls the superclass directly because the overriding setAdapter always throws.
        super.setAdapter(xAdapter)
    }

    private fun initAttributes(attr: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attr, R.styleable.XRecyclerView, defStyle, 0).apply {
            try {
                spanCount = getInt(R.styleable.XRecyclerView_spanCount, 2)
            } finally {
                recycle()
            }
        }
    }

    private val itemTouchCallback: DragSwipeCallback by lazy {
        DragSwipeCallback(ItemMoveListener(this))
    }

    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(itemTouchCallback)
    }

    /**
     * Called by the drag callback when a dragged item crosses another: both entries are swapped in
     * the adapter's list and the move is reported. It always returns true, so every move is
     * accepted.
     */
    class ItemMoveListener(private val rv: XRecyclerView) : ItemMatcher {

        override fun matches(from: Int, to: Int): Boolean {
            Collections.swap(rv.adapter.items, from, to)
            rv.adapter.notifyItemMoved(from, to)
            return true
        }
    }

    private fun onStartDrag(viewHolder: ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * The helper is removed from the old list before the swap so it no longer hears that list,
     * then added to the new one and refreshed once with its current contents.
     */
    private fun bindData(recyclerData: RecyclerData) {
        val items = recyclerData.items
        xAdapter.items.removeOnListChangedCallback(helperManager)
        xAdapter.items = items
        items.addOnListChangedCallback(helperManager)
        helperManager.onChanged(items)
    }

    /**
     * Only position 0 starts a drag through the data's drag listener, which receives the holder's
     * current adapter position; the click is never consumed.
     */
    private fun onItemClick(bholder: BindableViewHolder, position: Int): Boolean {
        bholder.item
        if (recyclerData.dragStartListener != null) {
            if (position == 0) {
                recyclerData.dragStartListener?.invoke(bholder.adapterPosition)
            }
        }
        return false
    }

    /**
     * Posting defers the restore until after the current setup has installed its layout manager.
     */
    private fun restoreStateLater() {
        if (savedState != null) {
            post { restoreLayoutState() }
        }
    }

    /**
     * Called from setData before the new data is stored, so this.recyclerData still holds the
     * previous data; the layout manager is rebuilt only when none exists or the layout type
     * differs from the previous one.
     */
    private fun setup(recyclerData: RecyclerData) {
        adapter.setClickEnabled(recyclerData.isClickable)
        // The animator is replaced on first setup, or when it no longer matches the clickable
        // flag. Clickable data gets a DefaultItemAnimator; anything else gets none. Its change
        // animation is off: an item set in place (a drag's swap sets two) keeps its view, so a
        // dragged tile stays held.
        if (!initialized || (itemAnimator == null && recyclerData.isClickable)
            || (itemAnimator is DefaultItemAnimator && !recyclerData.isClickable)
        ) {
            val animator = if (recyclerData.isClickable) {
                DefaultItemAnimator().apply { supportsChangeAnimations = false }
            } else {
                null
            }
            itemAnimator = animator
        }
        if (!initialized) {
            addItemDecoration(HighlightItemDecoration())
            setItemViewCacheSize(5)
            initialized = true
        }
        if (layoutManager == null || recyclerData.layoutType != this.recyclerData.layoutType) {
            layoutManager = createLayoutManager(recyclerData)
        }
        // Only layout managers implementing VisibilityAware receive the data's visibility flag.
        if (layoutManager is VisibilityAware) {
            val visibilityAware = layoutManager as VisibilityAware
            visibilityAware.setVisible(recyclerData.isVisible)
        }
        // Focusable data is bound in a posted message after this call returns; other data is bound
        // at once.
        if (recyclerData.isFocusable) {
            post { bindDataLater((recyclerData)) }
        } else {
            bindData(recyclerData)
        }
        restoreStateLater()
        recyclerData.decoration
        // A drag config replaces the callback's config; without one, the previous config stays in
        // place.
        recyclerData.dragConfig?.let {
            itemTouchCallback.setConfig(it)
        }
    }

    private fun bindDataLater(recyclerData: RecyclerData) {
        bindData(recyclerData)
    }

    /**
     * A layout manager exists here, so the overridden onRestoreInstanceState will not store the
     * state again; savedState is cleared whether or not it was applied.
     */
    private fun restoreLayoutState() {
        val layoutManager = layoutManager
        if (layoutManager != null) onRestoreInstanceState(savedState)
        savedState = null
    }

    /**
     * Creates the touch helper on first use; data without a drag config leaves the helper's
     * attachment as it was.
     */
    fun attachTouchHelper() {
        recyclerData.decoration
        if (recyclerData.dragConfig != null) {
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    open fun createXAdapter(changeListener: ArrayList<WeakReference<Any>>): XRecyclerAdapter {
        return XRecyclerAdapter(
            ObservableArrayList<Any>(),
            recyclableRefs,
            { viewHolder -> onStartDrag(viewHolder as ViewHolder) },
            { bh, p -> onItemClick(bh as BindableViewHolder, p as Int) }
        )
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        log("ScrollState => $state")
    }

    /**
     * Horizontal and Vertical give a linear manager with the type's reverse flag and the data's
     * nested-scrolling flag. Tile passes its orientation and column count to a TileLayoutManager,
     * and Grid gives columnCount columns; any other type throws.
     */
    open fun createLayoutManager(data: RecyclerData): LayoutManager {
        val layoutType = data.layoutType
        val lm: RecyclerView.LayoutManager
        if (layoutType is LayoutType.Horizontal) {
            var reverseLayout = false
            if (layoutType is LayoutType.Horizontal) {
                reverseLayout = layoutType.isReverse
            }
            var canScroll = false
            canScroll = data.isNestedScrolling
            lm = XLinearLayoutManager(context, RecyclerView.HORIZONTAL, reverseLayout, canScroll)
        } else if (layoutType is LayoutType.Vertical) {
            var reverseLayout = false
            if (layoutType is LayoutType.Vertical) {
                reverseLayout = layoutType.isReverse
            }
            var canScroll = false
            canScroll = data.isNestedScrolling
            lm = XLinearLayoutManager(context, RecyclerView.VERTICAL, reverseLayout, canScroll)
        } else if (layoutType is LayoutType.Tile) {
            var orientation = 0
            val layoutType1 = layoutType
            if (layoutType1 is LayoutType.Tile) {
                orientation = layoutType1.orientation
            }
            var columnCount = 0
            val layoutType2 = layoutType
            if (layoutType2 is LayoutType.Tile) {
                columnCount = layoutType2.columnCount
            }
            val lman = TileLayoutManager(
                context,
                orientation,
                columnCount
            )
            lm = lman
        } else {
            val layoutType1 = layoutType
            if (layoutType1 is LayoutType.Grid) {
                val glm = XGridLayoutManager(
                    context,
                    layoutType1.columnCount
                )
                if (layoutType1.isFirstItemIsHeader) {
                    glm.setSpanSizeLookup(createSpanSizeLookup(layoutType1))
                }
                lm = glm
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        // Only LinearLayoutManager results get these settings, and grids are excluded from
        // stack-from-end, which follows isSelectable. With the default spanCount of 2, prefetch is
        // on with an initial count of 2; a spanCount of 0 turns prefetch off.
        if (lm is LinearLayoutManager) {
            lm.setRecycleChildrenOnDetach(true)
            if (lm !is GridLayoutManager) lm.setStackFromEnd(data.isSelectable)
            lm.setItemPrefetchEnabled(spanCount > 0)
            lm.setInitialPrefetchItemCount(spanCount)
        }
        return lm
    }

    private fun createSpanSizeLookup(layoutType1: LayoutType.Grid): SpanSizeLookup {
        return SpanSizeLookup(layoutType1)
    }

    // The first item spans the whole row, all others take one column.
    class SpanSizeLookup(private val headerTile: LayoutType.Grid) : GridLayoutManager.SpanSizeLookup() {

        /**
         * With columnCount 3, position 0 returns 3 and fills its row alone, then positions 1 to 3
         * share the next row.
         */
        override fun getSpanSize(pos: Int): Int {
            return when (pos) {
                0 -> headerTile.columnCount
                else -> 1
            }
        }
    }

    /**
     * Passing null detaches the helper from this view.
     */
    fun detachTouchHelper() {
        recyclerData.decoration
        if (recyclerData.dragConfig != null)
            itemTouchHelper.attachToRecyclerView(null)
    }

    /**
     * Order matters: setup compares the new data with the stored data before it is replaced, and
     * attachTouchHelper reads the stored data only after the assignment.
     */
    fun setData(recyclerData: RecyclerData) {
        log("Initializing with data: $recyclerData")
        setup(recyclerData)
        this.recyclerData = recyclerData
        attachTouchHelper()
        notifyRecycled()

    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        log("fling $velocityX $velocityY")
        return super.fling(velocityX, velocityY)
    }

    private fun notifyRecycled() {
        recyclableRefs.forEach { it.get() as Recyclable? }
    }

    /**
     * Each hook registered here is undone in onDetachedFromWindow, so re-attaching does not stack
     * a second scroll listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        log("onAttachedToWindow")
        setRecyclerListener { holder: ViewHolder -> logRecycled(holder) }
        addScrollListeners()
        helperManager.refresh()
        xAdapter.items.addOnListChangedCallback(helperManager)
        attachTouchHelper()
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("onDetachedFromWindow")
        setRecyclerListener(null)
        helperManager.resetScroller()
        xAdapter.items.removeOnListChangedCallback(helperManager)
        adapter.unregisterAdapterDataObserver(adapterObserver)
        adapter.items.forEach { }
        detachTouchHelper()
        // Removes every scroll listener on this view, including any added from outside this class.
        clearOnScrollListeners()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            notifyRecycled()
        }
        log("Laying out to pos:[$l,$t] size:[" + (r - l) + ", " + (b - t) + "]")
    }

    private fun logRecycled(holder: ViewHolder) {
        log(
            ("Recycling item pos:" + holder.adapterPosition + " id:" + holder.itemId
                    + " laypos:" + holder.layoutPosition)
        )
    }

    /**
     * The superclass passes the state to an existing layout manager; when there is none yet, the
     * state is kept until setup posts restoreLayoutState.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (layoutManager == null) {
            savedState = state
        }
    }

    override fun getAdapter(): XRecyclerAdapter {
        return xAdapter
    }

    /**
     * The adapter is fixed at construction, and any replacement is rejected.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        throw UnsupportedOperationException("XRecyclerAdapter already set and cannot be changed")
    }

    private val adapterObserver: AdapterDataObserver = object : AdapterDataObserver() {

        // For selectable data, new items are scrolled into view in a posted message, after the
        // insertion has been handled.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (recyclerData.isSelectable) {
                post { scrollToPosition(positionStart) }
            }
        }
    }

    private fun addScrollListeners() {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollingState.set(newState != RecyclerView.SCROLL_STATE_IDLE)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val child = recyclerView.getChildAt(0) ?: return
                val holder = recyclerView.getChildViewHolder(child)
                val b = holder as? BindableViewHolder
                b?.item
            }
        })
    }

    // Logging is a no-op.
    private fun log(message: String) {}

    override fun toString(): String {
        // A tag of "list" and a hash of 255 give "[list (ff)]"; with no tag, the space before the
        // parenthesis remains.
        return "[" + (tag ?: "") + " (" + hashCode().toString(16) + ")]"
    }

    companion object


    /**
     * Holds only the decoration set through setItemDecoration; the highlight decoration added in
     * setup is never removed here.
     */
    private var boundDecoration: RecyclerView.ItemDecoration? = null

    /** Replaces the decoration a binding set before with the given one. */
    fun setItemDecoration(decoration: RecyclerView.ItemDecoration?) {
        boundDecoration?.let { removeItemDecoration(it) }
        boundDecoration = decoration
        decoration?.let { addItemDecoration(it) }
    }
}
