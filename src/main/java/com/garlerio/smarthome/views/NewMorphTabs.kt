/*
 * Draws a horizontal tab bar as a FrameLayout whose three children are recreated on every size
 * change: a background strip, a sliding indicator view and a horizontal LinearLayout with one
 * TextView per tab. Tab data lives in the tabs list, whose order matches the container's children,
 * and each tab's TabState sets its text color, alpha and clickability through styleTab. Building
 * and selection are posted to the message queue, so they run after layout, when widths and child
 * positions are known. A click calls switchTab, which returns the old tab to ACTIVE, slides the
 * indicator and notifies the TabListener.
 */
package com.garlerio.smarthome.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.children
import com.garlerio.smarthome.R

class NewMorphTabs(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object;

    data class MorphTab(
        val title: String,
        var tabState: TabState
    )

    /**
     * Each state carries the text color resource that styleTab applies; SELECTED is also the state
     * buildTabs looks for to pick the initial tab.
     */
    enum class TabState(@ColorRes val colorRes: Int) {
        SELECTED(R.color.defaultBackgroundPrimary),
        DISABLED(R.color.design_default_color_on_secondary),
        ACTIVE(R.color.colorPrimaryDark),
    }

    /**
     * The height resource sets the bar and tab height, and the selection size sets the indicator
     * height; only TEXT uses a different value for the two.
     */
    enum class TabStyle(@DrawableRes val backgroundRes: Int, @DimenRes val heightRes: Int, @DimenRes val selectionSizeRes: Int) {
        DEFAULT(R.drawable.bg_tab, R.dimen.tabHeight, R.dimen.tabHeight),
        CORNERED(R.drawable.bg_tab_cornered, R.dimen.cornered_tab_height, R.dimen.cornered_tab_height),
        ELEVATED(R.drawable.bg_tab_reverse, R.dimen.elevated_tab_bar_height, R.dimen.elevated_tab_bar_height),
        TEXT(R.drawable.bg_tab, R.dimen.cornered_tab_height, R.dimen.text_tab_selection_size),
        INDICATOR(R.drawable.bg_tab, R.dimen.indicator_tab_height, R.dimen.indicator_tab_height)
    }

    interface TabListener {
        fun onTabChanged(oldTab: MorphTab, newTab: MorphTab)
    }

    // the list of tabs that belong to this view
    private val tabs: MutableList<MorphTab> = mutableListOf(
            MorphTab("Test1", TabState.ACTIVE),
            MorphTab("Test2", TabState.ACTIVE),
            MorphTab("Test3", TabState.DISABLED),
            )
    private var container: LinearLayout? = null
    private var indicator: View? = null
    private var tabListener: TabListener? = null
    /**
     * Starts as the last list entry and is then set by selectTab; click handlers read it when the
     * click happens, not when they are attached.
     */
    private var selectedTab: MorphTab = tabs.last()
    private var style: TabStyle = TabStyle.DEFAULT
    /**
     * Tab height in pixels; for INDICATOR it is also each tab's width, so those tabs are square
     * instead of sharing the bar's width.
     */
    private var tabSize = resources.getDimensionPixelSize(style.heightRes)
    private var selectionColor = getColor(context, R.color.colorPrimaryDark)
    private var indicatorHeight = resources.getDimensionPixelSize(style.selectionSizeRes)
    /**
     * Inset on every side of each tab and of the indicator; readAttributes makes it nonzero only
     * for CORNERED and INDICATOR.
     */
    private var margin = 0
    private var clickLocked = false


    init {
        // Sets style, color, click lock and every size derived from the style, so it has to run
        // before any tab is laid out.
        readAttributes(context, attrs)
    }

    private fun buildTabs(animate: Boolean) {
        // Stays 0 when no tab is SELECTED; if several are, the last one wins.
        var aSelTab = 0
        // A build posted by onSizeChanged and one posted by setTabs can both run: each builds all tabs.
        container?.removeAllViews()
        tabs.forEachIndexed { index, newTab ->
            addTabView(newTab)
            if (newTab.tabState == TabState.SELECTED)
                aSelTab = index
        }
        selectTab(aSelTab, animate, false)
    }

    private fun addTabView(tab: MorphTab) {
        // Each tab gets an equal share of the current width; for example, a width of 900 with 3
        // tabs and a margin of 8 gives TextViews 300 − 16 = 284 pixels wide.
        val aWidth = if (style == TabStyle.INDICATOR) tabSize else width / tabs.size
        TextView(context).also { textView ->
            textView.layoutParams = LayoutParams(aWidth - margin * 2, tabSize - margin * 2).also {
                it.gravity = Gravity.CENTER
                textView.setPadding(0, 0, 0, 0)
                it.setMargins(margin, margin, margin, margin)
            }

            textView.includeFontPadding = false
            textView.text = if (style == TabStyle.INDICATOR) "" else tab.title
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.tabTextSize))
            textView.gravity = Gravity.CENTER
            textView.visibility = VISIBLE
            textView.foreground = when (style) {
                TabStyle.CORNERED -> ContextCompat.getDrawable(textView.context, R.drawable.ripple_tab_cornered)
                else -> ContextCompat.getDrawable(textView.context, R.drawable.ripple_tab)
            }

            styleTab(textView, tab)
            container?.addView(textView)
        }

        // The indicator width is reset for every tab added, so it ends up matching the tab width
        // after a build.
        indicator?.also { i ->
            i.layoutParams = LayoutParams(aWidth - margin * 2, indicatorHeight - margin * 2).also {
                it.setMargins(margin, margin, margin, margin)
                it.gravity = Gravity.BOTTOM
            }
        }
    }


    /**
     * A SELECTED or ACTIVE tab becomes ACTIVE, and a DISABLED tab stays DISABLED; the view is then
     * restyled, and if there is no view, styleTab does nothing.
     */
    private fun toggleTabEnabled(index: Int) {
        (container?.getChildAt(index) as? TextView).also { currentTextView ->
            tabs[index].also { tab ->
                tab.tabState = if (tab.tabState == TabState.DISABLED) TabState.DISABLED else TabState.ACTIVE
                styleTab(currentTextView, tab)
                tabs[index] = tab
            }
        }

    }

    // switches to the new tab
    private fun switchTab(oldTab: MorphTab, newTab: MorphTab) {
        // Tabs are found with indexOf, which compares by title and state, so the first equal entry
        // is the one used.
        if (oldTab != newTab && isEnabled) {
            toggleTabEnabled(tabs.indexOf(oldTab))
            selectTab(tabs.indexOf(newTab), true, true)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Turns drawing back on, since a ViewGroup skips onDraw by default.
        setWillNotDraw(false)

        attrs?.also { attrSet ->
            context.obtainStyledAttributes(attrSet, R.styleable.NewMorphTabs).also { attr ->
                // attribute index 2: tab style
                val tabStyle = attr.getInteger(2, style.ordinal)
                // A style number outside the enum keeps the current style, which is DEFAULT.
                if (tabStyle in 0 until TabStyle.values().size) {
                    style = TabStyle.values()[tabStyle]
                }

                // attribute index 1: selection color, index 0: click lock
                selectionColor = attr.getColor(1, selectionColor)
                clickLocked = attr.getBoolean(0, clickLocked)
                attr.recycle()
            }
        }

        tabSize = resources.getDimensionPixelSize(style.heightRes)
        margin = when (style) {
            TabStyle.CORNERED -> resources.getDimensionPixelSize(R.dimen.cornered_tab_margin)
            TabStyle.INDICATOR -> resources.getDimensionPixelSize(R.dimen.indicator_tab_margin)
            else -> 0

        }

        indicatorHeight = resources.getDimensionPixelSize(style.selectionSizeRes)
        // Turns off the default animations that would otherwise play when the children are removed
        // and added again in onSizeChanged.
        layoutTransition = null
    }

    private fun selectTab(index: Int, animate: Boolean, listenerCall: Boolean) {
        if (tabs.size < 1) {
            return
        }

        // Posted so that child positions and the view's width come from a finished layout; the
        // index is checked again inside, because setTabs may have replaced the list before the
        // post runs.
        post {
            if (index !in tabs.indices) return@post
            val startMargin = container?.getChildAt(0)?.left ?: 0
            val indicatorWidth = if (style == TabStyle.INDICATOR) tabSize else width / tabs.size

            // if the animate flag is set, the indicator is animated to the specified tab,
            // otherwise it is placed there directly
            val indicatorAnimationSteps = startMargin - margin + indicatorWidth * index
            if (animate) {
                indicator?.animate()?.translationX(indicatorAnimationSteps.toFloat())
            } else {
                indicator?.translationX = indicatorAnimationSteps.toFloat()
            }

            // here we activate the new tab
            val newTab = tabs[index]
            // The listener runs before the new tab is marked SELECTED, so it still sees its
            // earlier state, and oldTab is whatever tab was last selected.
            if (listenerCall) tabListener?.onTabChanged(selectedTab, newTab)

            // styling the newly selected tab
            newTab.tabState = TabState.SELECTED
            val tabToStyle = container?.getChildAt(index) as? TextView
            styleTab(tabToStyle, newTab)
            tabs[index] = newTab
            selectedTab = newTab
        }
    }

    private fun styleTab(tabToStyle: TextView?, newTab: MorphTab) {
        tabToStyle?.also { textView ->
            var textColor = if (style == TabStyle.TEXT && newTab.tabState == TabState.SELECTED) TabState.ACTIVE.colorRes else newTab.tabState.colorRes
            textColor.also {
                textView.setTextColor(getColor(textView.context, it))
                if (style == TabStyle.INDICATOR) {
                    textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_tab_indicator).also { drawable ->
                        drawable?.setTint(selectionColor)
                    }

                }

                if (newTab.tabState != TabState.DISABLED) {
                    // When clicks are locked, tabs are neither clickable nor given a click
                    // handler, so only code can change the selection.
                    textView.isClickable = !clickLocked

                    if (!clickLocked) {
                        textView.setOnClickListener { switchTab(selectedTab, newTab) }
                    }

                    textView.alpha = if (style == TabStyle.INDICATOR) 0.5f else 1f

                } else {
                    textView.isClickable = false
                    // Disabled tabs stay visible but faded and never get a click handler in this
                    // method.
                    textView.alpha = 0.25f
                }
            }
        }
    }

    // initialize / enqueue all views
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Rebuilds the whole view tree on every size change, so tab widths are always based on the
        // latest width.
        removeAllViews()
        val background = View(context).also { v ->
            v.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabSize)

            if (style != TabStyle.ELEVATED && style != TabStyle.TEXT && style != TabStyle.INDICATOR)
                // Only DEFAULT and CORNERED draw a background strip; the other styles leave it
                // transparent.
                v.background = ContextCompat.getDrawable(v.context, style.backgroundRes)
        }
        addView(background)

        indicator = View(context).also { v ->
            v.layoutParams = LayoutParams(v.width - margin * 2, indicatorHeight - margin * 2).also {
                it.setMargins(margin, margin, margin, margin)
            }
        }
        // Gives the new indicator its tinted background before it is added; the container is still
        // null at this point, so no tabs are restyled.
        setTabSelectionColor(selectionColor)
        addView(indicator)

        container = LinearLayout(context).also { l ->
            l.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabSize)
            l.orientation = LinearLayout.HORIZONTAL
            l.gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(container)

        // Builds without animation, so the indicator jumps straight to the selected tab.
        refreshTabs(false)
    }

    /**
     * This method sets the tabChangeListener that will notify you if a tab was changed
     */
    fun setTabListener(listener: TabListener) {
        tabListener = listener
    }

    /**
     * This method will set the color of the currently active tabs indicator
     * @param color The new tab color
     */
    fun setTabSelectionColor(color: Int) {
        selectionColor = color
        indicator?.also { v ->
            val indicatorBg = if (style == TabStyle.CORNERED)
                ContextCompat.getDrawable(v.context, R.drawable.bg_tab_indicator_cornered)
            else
                ContextCompat.getDrawable(v.context, R.drawable.bg_tab_indicator)

            indicatorBg?.setTint(selectionColor)
            v.background = indicatorBg
        }

        container?.also {
            it.children.filterIsInstance<TextView>().forEachIndexed { index, child ->
                if (index < tabs.size) {
                    val tab = tabs[index]
                    styleTab(child, tab)
                }
            }
        }
    }

    /**
     * This method will set a new list of tabs to the tabs view.
     * This will enqueue new tabs if the tabs changed, or restyle the existing tabs if the
     * new tabs are the same as the old tabs.
     */
    fun setTabs(newTabs: List<MorphTab>) {
        // If the tabs changed
        val tabsChanged = tabs != newTabs
        tabs.clear()
        tabs.addAll(newTabs)

        if (tabsChanged) {
            post {
                container?.removeAllViews()
                // refreshTabs posts again, so the rebuild runs one message later than this block,
                // with animation.
                refreshTabs()
            }
        } else {
            post {
                tabs.forEachIndexed { index, tab ->
                    if (tab.tabState == TabState.SELECTED) {
                        // The indicator is animated only if views already exist; tabs without a
                        // view at their index are skipped by the branch below.
                        selectTab(index, container?.childCount != 0, false)
                    } else if ((container?.childCount ?: 0) > index) {
                        toggleTabEnabled(index)
                    }
                }
            }
        }
    }

    /**
     * Defaults to animating; only onSizeChanged passes false.
     */
    private fun refreshTabs(animate: Boolean = true) {
        post {
            buildTabs(animate)
        }
    }

}
