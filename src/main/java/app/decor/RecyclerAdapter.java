/*
 * RecyclerView adapter that shows an ObservableList of TileDimensions through data binding, using
 * each item's layout id both as the view type and as the layout to inflate. The constructor
 * registers a lazily built AdapterChangeListener on the list, so edits to the list reach the
 * adapter. setItems replaces the list by unhooking that listener, diffing the old list against the
 * new one and dispatching the result, then hooking the listener onto the new list. Binding fills a
 * BindingViewHolder, sizes GridTile items with span layout params, wires the drag handle of
 * DraggableItem items and clears leftover translations. Clicks and long clicks go to one Function2
 * as argument 0 or 1, and drag starts go to dragStartListener with the holder.
 */
package app.decor;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.evletix.AdapterChangeListener;
import app.evletix.DiffCallback;
import app.grid.GridLayoutParams;
import app.grid.GridSpec;
import app.tiles.model.BindingItem;
import app.tiles.model.DraggableItem;
import app.tiles.model.GridTile;
import app.tiles.model.TileDimensions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class RecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onCreateViewHolder, so changing it affects holders created afterwards and
     * leaves existing ones as they are.
     */
    private boolean clickEnabled;
    /**
     * Lazy, so the same listener instance is added in the constructor and later removed and
     * re-added by setItems.
     */
    private final kotlin.Lazy changeListener$delegate;
    private final Function1 dragStartListener;
    private final kotlin.jvm.functions.Function2 onClickListener;
    private androidx.databinding.ObservableList items;

    public RecyclerAdapter(androidx.databinding.ObservableList observableList, ArrayList arrayList, Function1 function1, kotlin.jvm.functions.Function2 function2) {
        Intrinsics.checkNotNullParameter(observableList, "items");
        Intrinsics.checkNotNullParameter(arrayList, "changeListeners");
        Intrinsics.checkNotNullParameter(function1, "dragStartListener");
        Intrinsics.checkNotNullParameter(function2, "onClickListener");
        this.dragStartListener = function1;
        this.onClickListener = function2;
        this.clickEnabled = true;
        // Creates the list change listener lazily on first use
        final class ChangeListenerInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ChangeListenerInitializer() {
                super(0);
            }

            @Override
            public final AdapterChangeListener invoke() {
                // The listener keeps both this adapter and the caller's change-listener list.
                return new AdapterChangeListener(RecyclerAdapter.this, arrayList);
            }
        }
        this.changeListener$delegate = kotlin.LazyKt.lazy(new ChangeListenerInitializer());
        this.items = observableList;
        // Stable ids must be set before any observer registers, because RecyclerView rejects the
        // change afterwards; ids come from getItemId.
        setHasStableIds(true);
        if (!observableList.isEmpty()) {
            // Announces the items already in the list as an insertion covering 0 to size-1.
            notifyItemRangeInserted(0, observableList.size());
        }
        observableList.addOnListChangedCallback(getChangeListener());
    }

    /**
     * Wraps the view's current layout params in GridLayoutParams carrying the tile's row and
     * column spans; the null check throws if the view has no layout params yet.
     */
    private final void applyLayoutParams(GridTile gridTile, BindingViewHolder bindingViewHolder) {
        View view = bindingViewHolder.itemView;
        GridSpec gridSpec = new GridSpec(gridTile.getRowSpan(), gridTile.getColumnSpan());
        ViewGroup.LayoutParams layoutParams = bindingViewHolder.itemView.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "holder.itemView.layoutParams");
        view.setLayoutParams(new GridLayoutParams(gridSpec, layoutParams));
    }

    private static final boolean onDragHandleTouch(Function1 function1, BindingViewHolder bindingViewHolder, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(function1, "$dragStartListener");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // Only ACTION_DOWN (0) of the first pointer starts a drag; other events return false so
        // the view handles them normally.
        if (motionEvent.getActionMasked() != 0 || motionEvent.getActionIndex() != 0) {
            return false;
        }
        function1.invoke(bindingViewHolder);
        return true;
    }

    public void bindItem(BindingViewHolder bindingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        bindingViewHolder.itemView.getResources().getResourceEntryName(bindingViewHolder.getItemViewType());
        System.currentTimeMillis();
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
        // Every list element is cast to TileDimensions here, so any other element type throws.
        bindingViewHolder.bind((TileDimensions) obj);
        GridTile gridTile = null;
        Object item = bindingViewHolder.getItem();
        if (item instanceof GridTile) {
            gridTile = (GridTile) item;
        }
        if (gridTile != null) {
            applyLayoutParams(gridTile, bindingViewHolder);
        }
        bindingViewHolder.getItem();
        Object item2 = bindingViewHolder.getItem();
        DraggableItem draggableItem = item2 instanceof DraggableItem ? (DraggableItem) item2 : null;
        if (draggableItem != null) {
            bindDragHandle(draggableItem, bindingViewHolder);
        }
        View root = bindingViewHolder.getBinding().getRoot();
        // Reused views may still carry an offset from earlier movement; zeroing X, Y and Z draws
        // the view at its laid-out position.
        root.setTranslationX(0.0f);
        root.setTranslationY(0.0f);
        ViewCompat.setTranslationZ(root, 0.0f);
    }

    private final void bindDragHandle(DraggableItem draggableItem, BindingViewHolder bindingViewHolder) {
        // A handle id of 0 means the item has no handle, so no touch listener is set.
        if (draggableItem.getDragHandleId() == 0) {
            return;
        }
        View findViewById = bindingViewHolder.itemView.findViewById(draggableItem.getDragHandleId());
        if (findViewById != null) {
            final Function1 function1 = this.dragStartListener;
            findViewById.setOnTouchListener((view, motionEvent) -> onDragHandleTouch(function1, bindingViewHolder, view, motionEvent));
            return;
        }
        String simpleName = bindingViewHolder.getItem().getClass().getSimpleName();
        // A non-zero handle id that is missing from the inflated layout is treated as an error and
        // throws with the item's class name.
        throw new IllegalStateException(("Could not find drag handle for " + simpleName).toString());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The view type is the layout id from getItemViewType; the view is inflated without
        // attaching it, because RecyclerView attaches it itself.
        final ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(from, i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "view");
        final BindingViewHolder bindingViewHolder = new BindingViewHolder(binding);
        if (this.clickEnabled) {
            // Listeners capture the holder rather than a position, so the callback can read the
            // holder's current item and position when the click happens.
            binding.getRoot().setOnClickListener(view -> onItemClick(this.onClickListener, bindingViewHolder, view));
            binding.getRoot().setOnLongClickListener(view -> onItemLongClick(this.onClickListener, bindingViewHolder, view));
        }
        return bindingViewHolder;
    }

    private static final void onItemClick(kotlin.jvm.functions.Function2 function2, BindingViewHolder bindingViewHolder, View view) {
        Intrinsics.checkNotNullParameter(function2, "$onClickListener");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        function2.invoke(bindingViewHolder, 0);
    }

    private static final boolean onItemLongClick(kotlin.jvm.functions.Function2 function2, BindingViewHolder bindingViewHolder, View view) {
        Intrinsics.checkNotNullParameter(function2, "$onClickListener");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // The listener's result decides whether the long click is consumed; it must return a
        // Boolean, or the cast and unboxing fail.
        return (Boolean) function2.invoke(bindingViewHolder, 1);
    }

    /**
     * Called when a view leaves the window; after removing the holder's callback, a drag-enabled
     * holder is kept out of the recycle pool.
     */
    public void detachItem(BindingViewHolder bindingViewHolder) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        super.onViewDetachedFromWindow(bindingViewHolder);
        bindingViewHolder.removeCallback();
        bindingViewHolder.getItem();
        if (bindingViewHolder.isDragEnabled()) {
            bindingViewHolder.setIsRecyclable(false);
        }
    }

    /**
     * Called when a view is attached to the window and forwards to the base attach handling.
     */
    public void recycleItem(BindingViewHolder bindingViewHolder) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        super.onViewAttachedToWindow(bindingViewHolder);
        bindingViewHolder.getItem();
    }

    private final AdapterChangeListener getChangeListener() {
        return (AdapterChangeListener) this.changeListener$delegate.getValue();
    }

    @Override
    public long getItemId(int i) {
        Object obj = this.items.get(i);
        BindingItem bindingItem = obj instanceof BindingItem ? (BindingItem) obj : null;
        // Items that are not BindingItem get -1, the value RecyclerView uses as NO_ID.
        return bindingItem == null ? -1L : bindingItem.getId();
    }

    @Override
    public int getItemViewType(int i) {
        // This layout id is what onCreateViewHolder receives and inflates.
        return ((TileDimensions) this.items.get(i)).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final androidx.databinding.ObservableList getItems() {
        return this.items;
    }

    public final void setClickEnabled(boolean z) {
        this.clickEnabled = z;
    }

    public final void setItems(androidx.databinding.ObservableList observableList) {
        Intrinsics.checkNotNullParameter(observableList, "value");
        // The old list is unhooked first so that changes to it no longer reach this adapter.
        this.items.removeOnListChangedCallback(getChangeListener());
        // The diff runs on the calling thread and compares the old list with the new one before
        // the field changes.
        androidx.recyclerview.widget.DiffUtil.DiffResult b = androidx.recyclerview.widget.DiffUtil.calculateDiff(new DiffCallback(this.items, observableList));
        Intrinsics.checkNotNullExpressionValue(b, "calculateDiff(Identifiab\u2026ilCallback(field, value))");
        // The field is switched before dispatch so that getItemCount and getItem reflect the new
        // list while the updates are applied.
        this.items = observableList;
        b.dispatchUpdatesTo(this);
        // The same lazy listener is re-registered, now on the new list.
        this.items.addOnListChangedCallback(getChangeListener());
    }

    public final TileDimensions getItem(int i) {
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
        return (TileDimensions) obj;
    }

    @Override
    public final void setHasStableIds(boolean z) {
        super.setHasStableIds(z);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        for (TileDimensions tileDimensions : (Iterable<TileDimensions>) this.items) {
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates BindingViewHolder instances.
        bindItem((BindingViewHolder) viewHolder, i);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        recycleItem((BindingViewHolder) viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        detachItem((BindingViewHolder) viewHolder);
    }
}
