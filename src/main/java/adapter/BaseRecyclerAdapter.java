package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Handle a view model keeps for its list. The binding attaches the list to it, and the view model
 * can then scroll the list without holding the view.
 */
public class BaseRecyclerAdapter {
    private WeakReference<RecyclerView> recyclerView = new WeakReference<>(null);
    private boolean hasStableIds = true;

    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView.get();
    }

    /** Whether the list's items keep stable ids; a placeholder list has none. */
    public final void setHasStableIds(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
        return this.hasStableIds;
    }

    /** Hook for subclasses that bind a holder of the attached list; does nothing by default. */
    protected void onBindViewHolder(RecyclerView.ViewHolder holder) {
    }

    public final void scrollToPosition(int position) {
        RecyclerView view = this.recyclerView.get();
        if (view != null) {
            view.post(() -> view.scrollToPosition(position));
        }
    }
}
