package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Handle a view model keeps for its list. The binding attaches the list to it, and the view model
 * can then scroll the list without holding the view.
 */
public class BaseRecyclerAdapter {
    private WeakReference<RecyclerView> recyclerView = new WeakReference<>(null);

    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView.get();
    }

    public final void scrollToPosition(int position) {
        RecyclerView view = this.recyclerView.get();
        if (view != null) {
            view.post(() -> view.scrollToPosition(position));
        }
    }
}
