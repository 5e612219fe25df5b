/*
 * Flow layout manager whose vertical scrolling can be switched off through ScrollControl, with
 * auto-measure forced on so the RecyclerView can take its size from the laid-out items.
 */
package com.garlerio.core.recyclerview.layoutmanagers;

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import scrolling.ScrollControl;

public class XFlowLayoutManager extends FlowLayoutManager implements ScrollControl {
    private boolean scrollEnabled = true;

    @Override
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both the base layout's consent and the flag, so either one
        // being false blocks it.
        return super.canScrollVertically() && this.isScrollEnabled();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    public boolean isScrollEnabled() {
        return this.scrollEnabled;
    }
}
