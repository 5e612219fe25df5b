/*
 * A RecyclerView adapter whose bind step does nothing beyond a null check on the holder. Stable
 * ids are turned off in the constructor, and any other behaviour comes from the base adapter.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAdapter extends adapter.BaseRecyclerAdapter {

    public PlaceholderAdapter() {
        setHasStableIds(false);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

}
