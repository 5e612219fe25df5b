package app.common;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAdapter extends adapter.BaseRecyclerAdapter {

    public PlaceholderAdapter() {
        R(false);
    }

    /**
     * Binding does nothing beyond rejecting a null holder.
     */
    @Override
    protected void r0(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

}
