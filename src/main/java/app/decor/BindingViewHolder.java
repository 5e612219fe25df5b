package app.decor;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tiles.model.TileDimensions;

import collections.o_2;

/**
 * Holder built from a ViewDataBinding; the item is known only after bind() or setItem().
 */
public final class BindingViewHolder extends RecyclerView.e0_2 {
    private boolean bound;
    private ViewDataBinding binding;
    public TileDimensions item;
    private androidx.databinding.j_2.a_2 propertyCallback;
    private boolean isDragEnabled;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.M());
        o_2.g(binding, "binding");
        this.binding = binding;
    }

    /**
     * The item is stored before the binding calls so getItem() works inside them; bound turns true
     * only after both calls return.
     */
    public final void bind(TileDimensions tileDimensions) {
        o_2.g(tileDimensions, "item");
        setItem(tileDimensions);
        this.binding.f0(tileDimensions.getSpanCount(), tileDimensions);
        this.binding.F();
        this.bound = true;
    }

    public final void setItem(TileDimensions tileDimensions) {
        o_2.g(tileDimensions, "<set-?>");
        this.item = tileDimensions;
    }

    /**
     * Unregisters only when a callback exists and the item is an androidx.databinding.a_2; the
     * field is cleared in every case.
     */
    public final void removeCallback() {
        androidx.databinding.a_2 baseObservable;
        if (this.propertyCallback != null) {
            TileDimensions item = getItem();
            if (item instanceof androidx.databinding.a_2) {
                baseObservable = (androidx.databinding.a_2) item;
            } else {
                baseObservable = null;
            }
            if (baseObservable != null) {
                androidx.databinding.j_2.a_2 onPropertyChangedCallback = this.propertyCallback;
                o_2.d(onPropertyChangedCallback);
                baseObservable.s(onPropertyChangedCallback);
            }
        }
        this.propertyCallback = null;
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final boolean isDragEnabled() {
        return this.isDragEnabled;
    }

    /**
     * Before bind() or setItem(), item is null and the call goes to o_2.u("item").
     */
    public final TileDimensions getItem() {
        TileDimensions tileDimensions = this.item;
        if (tileDimensions != null) {
            return tileDimensions;
        }
        o_2.u("item");
        return null;
    }
}
