/*
 * Abstract binding that keeps a FrameLayout and its ConstraintLayout container, and makes
 * subclasses implement setItem to supply the NameEditViewModel held in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frame;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Only subclasses read or write this item; this class never writes it.
     */
    protected app.devices.NameEditViewModel mItem;
    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.container = container;
    }
    public abstract void setItem(app.devices.NameEditViewModel item);
}
