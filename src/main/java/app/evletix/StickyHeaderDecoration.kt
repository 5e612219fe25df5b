/*
 * Draws a sticky header over a RecyclerView. onDrawOver walks back from the first visible child's
 * adapter position to the nearest position isHeaderPosition accepts. It binds that item into a
 * binding cached per layout id, measures it to the list width and draws it at the top. If the
 * child touching the header's bottom is itself a header, the drawn header is shifted up as if
 * pushed. When pinned is set, the content is first placed inside a lazily inflated wrapper.
 * measureAndLayout must run before findOverlappingChild, which reads the headerHeight it stores.
 */
package app.evletix

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.decor.DragHandleRes
import app.decor.ItemLayoutRes
import app.decor.RecyclerAdapter
import com.garlerio.core.recyclerview.XRecyclerView
import java.util.concurrent.atomic.AtomicBoolean

class StickyHeaderDecoration(private val recyclerView: XRecyclerView) : RecyclerView.ItemDecoration() {

    /**
     * Keeps one binding per layout resource, reused on every frame instead of inflating again.
     */
    private val bindingCache = linkedMapOf<Int, ViewDataBinding>()

    private val headerLazy = lazy(HeaderViewFactory())

    private val headerView by headerLazy

    private var pinned = false

    private val refreshPending = AtomicBoolean(false)

    private var headerHeight = 0

    private fun drawView(c: Canvas, view: View) {
        c.save()
        val x = 0f
        val y = 0f
        c.translate(x, y)
        view.draw(c)
        c.restore()
    }

    private fun measureAndLayout(parent: ViewGroup, headerView: View) {
        // A MATCH_PARENT width becomes exact: 1080 with 16 + 16 padding gives 1048. The
        // unspecified height lets a wrap_content header take its own height.
        val widthSpec =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec, parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec, parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height
        )
        headerView.measure(childWidthSpec, childHeightSpec)
        headerHeight = headerView.measuredHeight
        // The view is laid out at the origin, and drawing moves the canvas instead.
        headerView.layout(
                0, 0, headerView.measuredWidth, headerHeight
        )
    }

    private fun isHeaderView(adapter: RecyclerAdapter, parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return isHeaderPosition(adapter, position)
    }

    private fun findOverlappingChild(parent: RecyclerView, adapter: RecyclerAdapter, elevation: Int, position: Int): View? {
        for (childIndex in 0 until parent.childCount) {
            val child = parent.getChildAt(childIndex)
            // A header child that is not at index position, and whose top is below 0, counts as
            // headerHeight tall. Example: one 80 high with headerHeight 120 gains 40 on its
            // bottom.
            val shouldConsiderHeight = position != childIndex && isHeaderView(adapter, parent, child)
            val childHeight = if (shouldConsiderHeight) {
                headerHeight - child.height
            } else  0
            val childBottom = if (child.top > 0) {
                childHeight + child.bottom
            } else child.bottom
            // The first child, in layout order, whose span contains elevation is returned; with
            // elevation 120, a child from 100 to 200 matches.
            if (childBottom > elevation && child.top <= elevation) {
                //We have an overlapping child
                return child
            }
        }
        return null
    }

    private fun drawPushedHeader(c: Canvas, headerView: View, view: View) {
        c.save()
        // Example: a next header with top 90 and a header 120 tall put it at -30, sliding it up.
        val pushY = view.top - headerView.height
        c.translate(0f, pushY.toFloat())
        headerView.draw(c)
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter as RecyclerAdapter
        val headerPosition = findHeaderPosition(topChildPosition, adapter)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerItem = adapter.getItem(headerPosition)
        val binding = getOrInflateBinding(parent, headerItem.getLayoutId())
        binding.setVariable(headerItem.getSpanCount(), headerItem)
        binding.executePendingBindings()
        var contentView = binding.root
        // The container's old children are cleared before the content is added, and the wrapper is
        // then measured and drawn in its place.
        if (pinned) {
            headerView.findViewById<ViewGroup>(DragHandleRes.dragHandleResId)!!.apply {
                removeAllViews()
                addView(contentView)
            }
            contentView = headerView
        }
        measureAndLayout(parent, contentView)
        val bottom = contentView.bottom

        // A non-header child at the header's bottom edge leaves the header drawn at the top.
        val childInContact = findOverlappingChild(parent, adapter, bottom, headerPosition)
        if (childInContact != null && isHeaderView(adapter, parent, childInContact)) {
            drawPushedHeader(c, contentView, childInContact)
            return
        }
        drawView(c, contentView)
    }

    private fun getOrInflateBinding(parent: RecyclerView, layoutRes: Int): ViewDataBinding {

        var binding = bindingCache[layoutRes]

        if (binding == null) {
            val inflater = LayoutInflater.from(parent.context)

            // The parent's parent supplies layout params, but the view is not attached, since it
            // is only drawn onto the canvas.
            binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    layoutRes,
                    parent.parent as ViewGroup,
                    false
            )

            bindingCache[layoutRes] = binding
        }

        return binding
    }

    fun invalidateHeader() {
        // compareAndSet lets only one caller clear the flag and remove the decoration; calls after
        // that do nothing until the flag is true again.
        if (refreshPending.compareAndSet(true, false)) {
            recyclerView.removeItemDecoration(this)
        }
    }

    private fun findHeaderPosition(position: Int, adapter: RecyclerAdapter): Int {
        // Returns the first accepted position from position down to 0, or NO_POSITION.
        for (adapterPosition in position downTo 0) {
            if (isHeaderPosition(adapter, adapterPosition)) {
                return adapterPosition
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun isHeaderPosition(adapter: RecyclerAdapter, position: Int): Boolean {

        if (position == RecyclerView.NO_POSITION) {
            return false
        }

        // the item is looked up, but no item is treated as a sticky header
        adapter.getItem(position)
        return false
    }


    private inner class HeaderViewFactory : Function0<ViewGroup> {

        override fun invoke(): ViewGroup {
            return LayoutInflater
                    .from(recyclerView.context)
                    .inflate(ItemLayoutRes.itemLayoutResId, recyclerView, false) as ViewGroup
        }
    }

}
