/*
 * Wraps a data binding in a RecyclerView view holder that remembers the bound item, whether a bind
 * has happened, and an optional property-change callback. bind stores the item, pushes it into the
 * binding and runs pending bindings at once, then marks the holder bound. removeCallback detaches
 * the stored callback from the item, but only when the item is a BaseObservable, and always clears
 * the field. getItem throws if it is called before setItem or bind has supplied an item.
 */
package app.decor;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tiles.model.TileDimensions;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set to true by bind; nothing shown here resets it, so a holder reports bound from its first
     * bind onward.
     */
    private boolean bound;
    private ViewDataBinding binding;
    public TileDimensions item;
    private androidx.databinding.Observable.OnPropertyChangedCallback propertyCallback;
    private boolean isDragEnabled;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(TileDimensions tileDimensions) {
        Intrinsics.checkNotNullParameter(tileDimensions, "item");
        setItem(tileDimensions);
        // The variable id passed to the binding is the item's getSpanCount value, and the item
        // itself is the value; the boolean result, which tells whether the layout accepted that
        // variable, is ignored.
        this.binding.setVariable(tileDimensions.getSpanCount(), tileDimensions);
        // Forces the binding to update the views now rather than on the next frame, so the view
        // already shows this item when RecyclerView measures and lays it out.
        this.binding.executePendingBindings();
        this.bound = true;
    }

    public final void setItem(TileDimensions tileDimensions) {
        Intrinsics.checkNotNullParameter(tileDimensions, "<set-?>");
        this.item = tileDimensions;
    }

    public final void removeCallback() {
        androidx.databinding.BaseObservable baseObservable;
        if (this.propertyCallback != null) {
            // getItem throws if no item was ever set, so calling this with a callback present on
            // an unbound holder fails here.
            TileDimensions item = getItem();
            if (item instanceof androidx.databinding.BaseObservable) {
                baseObservable = (androidx.databinding.BaseObservable) item;
            } else {
                baseObservable = null;
            }
            if (baseObservable != null) {
                androidx.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback = this.propertyCallback;
                Intrinsics.checkNotNull(onPropertyChangedCallback);
                baseObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
            }
        }
        // Cleared even when the item is not observable, so a second call does nothing.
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

    public final TileDimensions getItem() {
        TileDimensions tileDimensions = this.item;
        if (tileDimensions != null) {
            return tileDimensions;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        return null;
    }
}
