/*
 * Exposes ten MaterialButton views of an inflated layout as public final fields and keeps a
 * protected DebugViewModel slot. A subclass looks the views up and passes them to the protected
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlerio.smarthome.ui.debug.DebugViewModel;

public abstract class DebugBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button0;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final MaterialButton button4;
    @NonNull
    public final MaterialButton button5;
    @NonNull
    public final MaterialButton button6;
    @NonNull
    public final MaterialButton button7;
    @NonNull
    public final MaterialButton button8;
    @NonNull
    public final MaterialButton button9;
    /**
     * This class never writes this field and it is protected, so only subclasses can assign it;
     * until then it is null.
     */
    protected DebugViewModel mViewModel;

    /**
     * Buttons are passed in index order 0 through 9, and each is stored in the field with the same
     * index; they share one type, so a swap compiles but binds the wrong button.
     */
    protected DebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button0, MaterialButton button1, MaterialButton button2,
        MaterialButton button3, MaterialButton button4, MaterialButton button5,
        MaterialButton button6, MaterialButton button7, MaterialButton button8,
        MaterialButton button9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
    }
}
