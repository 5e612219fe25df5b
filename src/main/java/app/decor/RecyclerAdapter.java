package app.decor;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.d1_2;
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

import re.l_2;

import collections.o_2;

/**
 * Adapter over an observable list; list changes reach it through one AdapterChangeListener built
 * with the given change listeners.
 */
public class RecyclerAdapter extends RecyclerView.h_2 {
    private boolean clickEnabled;
    private final fe.f_2 changeListener$delegate;
    private final l_2 dragStartListener;
    private final re.p_2 onClickListener;
    private androidx.databinding.p_2 items;

    public RecyclerAdapter(androidx.databinding.p_2 observableList, ArrayList arrayList, l_2 function1, re.p_2 function2) {
        o_2.g(observableList, "items");
        o_2.g(arrayList, "changeListeners");
        o_2.g(function1, "dragStartListener");
        o_2.g(function2, "onClickListener");
        this.dragStartListener = function1;
        this.onClickListener = function2;
        this.clickEnabled = true;
        // Creates the list change listener lazily on first use
        final class ChangeListenerInitializer extends se.p_2 implements re.a_2 {
            ChangeListenerInitializer() {
                super(0);
            }

            @Override
            public final AdapterChangeListener k() {
                return new AdapterChangeListener(RecyclerAdapter.this, arrayList);
            }
        }
        // setItems removes and re-adds the listener through getChangeListener(), so this must keep
        // returning the instance registered at construction.
        this.changeListener$delegate = fe.g_2.b(new ChangeListenerInitializer());
        this.items = observableList;
        B(true);
        // An empty list skips the p call; the listener is registered either way.
        if (!observableList.isEmpty()) {
            p(0, observableList.size());
        }
        observableList.g(getChangeListener());
    }

    private final void applyLayoutParams(GridTile gridTile, BindingViewHolder bindingViewHolder) {
        View view = bindingViewHolder.a;
        GridSpec gridSpec = new GridSpec(gridTile.getRowSpan(), gridTile.getColumnSpan());
        ViewGroup.LayoutParams layoutParams = bindingViewHolder.a.getLayoutParams();
        o_2.f(layoutParams, "holder.itemView.layoutParams");
        view.setLayoutParams(new GridLayoutParams(gridSpec, layoutParams));
    }

    /**
     * Starts a drag only on ACTION_DOWN of the first pointer and returns true to consume it. Every
     * other event returns false and passes on.
     */
    private static final boolean onDragHandleTouch(l_2 function1, BindingViewHolder bindingViewHolder, View view, MotionEvent motionEvent) {
        o_2.g(function1, "$dragStartListener");
        o_2.g(bindingViewHolder, "$holder");
        if (motionEvent.getActionMasked() != 0 || motionEvent.getActionIndex() != 0) {
            return false;
        }
        function1.U(bindingViewHolder);
        return true;
    }

    public void bindItem(BindingViewHolder bindingViewHolder, int i) {
        o_2.g(bindingViewHolder, "holder");
        bindingViewHolder.a.getResources().getResourceEntryName(bindingViewHolder.n());
        System.currentTimeMillis();
        Object obj = this.items.get(i);
        o_2.f(obj, "itemList[position]");
        // Every list entry must be a TileDimensions, or this cast throws ClassCastException.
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
        // Translation is zeroed on every bind so a reused view starts at its layout position.
        View root = bindingViewHolder.getBinding().M();
        root.setTranslationX(0.0f);
        root.setTranslationY(0.0f);
        d1_2.w0(root, 0.0f);
    }

    /**
     * A handle id of 0 means the item has no handle. A non-zero id that is missing from the view
     * throws IllegalStateException naming the item class.
     */
    private final void bindDragHandle(DraggableItem draggableItem, BindingViewHolder bindingViewHolder) {
        if (draggableItem.getDragHandleId() == 0) {
            return;
        }
        View findViewById = bindingViewHolder.a.findViewById(draggableItem.getDragHandleId());
        if (findViewById != null) {
            final l_2 function1 = this.dragStartListener;
            findViewById.setOnTouchListener((view, motionEvent) -> onDragHandleTouch(function1, bindingViewHolder, view, motionEvent));
            return;
        }
        String simpleName = bindingViewHolder.getItem().getClass().getSimpleName();
        throw new IllegalStateException(("Could not find drag handle for " + simpleName).toString());
    }

    /**
     * clickEnabled is read only when a holder is created, so setClickEnabled affects holders
     * created afterwards, not existing ones.
     */
    @Override
    public BindingViewHolder u(ViewGroup viewGroup, int i) {
        o_2.g(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final ViewDataBinding binding = androidx.databinding.g_2.e(from, i, viewGroup, false);
        o_2.f(binding, "view");
        final BindingViewHolder bindingViewHolder = new BindingViewHolder(binding);
        if (this.clickEnabled) {
            binding.M().setOnClickListener(view -> onItemClick(this.onClickListener, bindingViewHolder, view));
            binding.M().setOnLongClickListener(view -> onItemLongClick(this.onClickListener, bindingViewHolder, view));
        }
        return bindingViewHolder;
    }

    private static final void onItemClick(re.p_2 function2, BindingViewHolder bindingViewHolder, View view) {
        o_2.g(function2, "$onClickListener");
        o_2.g(bindingViewHolder, "$holder");
        // Click and long click share one listener, told apart by 0 and 1.
        function2.M(bindingViewHolder, 0);
    }

    private static final boolean onItemLongClick(re.p_2 function2, BindingViewHolder bindingViewHolder, View view) {
        o_2.g(function2, "$onClickListener");
        o_2.g(bindingViewHolder, "$holder");
        // The listener must return a non-null Boolean for 1; anything else fails on the cast or on
        // unboxing.
        return (Boolean) function2.M(bindingViewHolder, 1);
    }

    /**
     * The property callback is removed on every detach.
     */
    public void detachItem(BindingViewHolder bindingViewHolder) {
        o_2.g(bindingViewHolder, "holder");
        super.y(bindingViewHolder);
        bindingViewHolder.removeCallback();
        bindingViewHolder.getItem();
        if (bindingViewHolder.isDragEnabled()) {
            bindingViewHolder.I(false);
        }
    }

    public void recycleItem(BindingViewHolder bindingViewHolder) {
        o_2.g(bindingViewHolder, "holder");
        super.x(bindingViewHolder);
        bindingViewHolder.getItem();
    }

    private final AdapterChangeListener getChangeListener() {
        return (AdapterChangeListener) this.changeListener$delegate.getValue();
    }

    /**
     * Entries that are not BindingItem all report -1, so they share one id.
     */
    @Override
    public long h(int i) {
        Object obj = this.items.get(i);
        BindingItem bindingItem = obj instanceof BindingItem ? (BindingItem) obj : null;
        return bindingItem == null ? -1L : bindingItem.getId();
    }

    /**
     * The item's layout id is its type value, which u() receives and passes with the inflater to
     * g_2.e.
     */
    @Override
    public int i(int i) {
        return ((TileDimensions) this.items.get(i)).getLayoutId();
    }

    @Override
    public int g() {
        return this.items.size();
    }

    public final androidx.databinding.p_2 getItems() {
        return this.items;
    }

    /**
     * Affects only holders created after the call.
     */
    public final void setClickEnabled(boolean z) {
        this.clickEnabled = z;
    }

    /**
     * Order matters: stop listening to the old list, diff old against new, swap the field before
     * dispatching so counts match the new list, then listen to the new list.
     */
    public final void setItems(androidx.databinding.p_2 observableList) {
        o_2.g(observableList, "value");
        this.items.c(getChangeListener());
        androidx.recyclerview.widget.f_2.e_2 b = androidx.recyclerview.widget.f_2.b(new DiffCallback(this.items, observableList));
        o_2.f(b, "calculateDiff(Identifiab\u2026ilCallback(field, value))");
        this.items = observableList;
        b.c(this);
        this.items.g(getChangeListener());
    }

    public final TileDimensions getItem(int i) {
        Object obj = this.items.get(i);
        o_2.f(obj, "itemList[position]");
        return (TileDimensions) obj;
    }

    @Override
    public final void B(boolean z) {
        super.B(z);
    }

    @Override
    public void v(RecyclerView recyclerView) {
        o_2.g(recyclerView, "recyclerView");
        super.v(recyclerView);
        for (TileDimensions tileDimensions : (Iterable<TileDimensions>) this.items) {
        }
    }

    @Override
    public void s(RecyclerView.e0_2 viewHolder, int i) {
        bindItem((BindingViewHolder) viewHolder, i);
    }

    @Override
    public void x(RecyclerView.e0_2 viewHolder) {
        recycleItem((BindingViewHolder) viewHolder);
    }

    @Override
    public void y(RecyclerView.e0_2 viewHolder) {
        detachItem((BindingViewHolder) viewHolder);
    }
}
