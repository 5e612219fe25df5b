/*
 * Binds a socket view and an icon to four LiveData streams of a HeatRegulatorActions model.
 * getTitle supplies an Integer used as icon tint, getIcon a Drawable, getStatus an Integer glow
 * and getSubtitle a Boolean enabled state. Each stream has its own observer slot (0 to 3) and its
 * own dirty bit, so a value change re-reads and re-applies only its own property. A new model
 * (0x10) or the first pass (0x20) refreshes all four. A tap on the socket view calls the model's
 * perform.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.bindings.BindingHelpers;
import app.ui.heatregulator.HeatRegulatorActions;
import com.garlerio.smarthome.views.NewMorphSocketView;

public class SocketBinding2 extends SocketBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No view is found by id: the root socket view (slot 0) and the icon (slot 1) are both located
     * by binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final ImageView icon;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flags: 0x1 title, 0x2 icon, 0x4 status, 0x8 subtitle, 0x10 socket, 0x20 initial binding
    private long dirtyFlags = -1L;

    public SocketBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private SocketBinding2(androidx.databinding.DataBindingComponent bindings, @NonNull View root, Object[] bindingComponent) {
        // A local field count of 4 reserves one observer slot per LiveData read in
        // executeBindings.
        super(bindings, root, 4
                , (NewMorphSocketView) bindingComponent[0]
        );
        this.socketView.setTag(null);
        this.icon = (ImageView) bindingComponent[1];
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Runs after the click listener is built. It narrows the starting -1 to the initial bit
        // 0x20, and the first pass then attaches that listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one object even if
        // setSocket runs meanwhile.
        HeatRegulatorActions socketModel = mActions;
        Integer modelSocketGetStatus = null;
        Boolean modelSocketGetSubtitleGetValue = null;
        Drawable socketGetIcon = null;
        boolean socketGetSubtitleGetValue = false;
        int socketGetTitleGetValueIconColor = 0;

        // 0x3f is every bit. Each inner mask combines one LiveData bit with the model bit 0x10 and
        // the initial bit 0x20.
        if ((dirtyFlagsLocal & (0x3fL)) != 0) {
            androidx.lifecycle.LiveData<Integer> socketGetTitleGetValueIconColor_ = null;
            // Example: a new tint value sets only 0x1. Then 0x1 & 0x31 is nonzero, while 0x1 &
            // 0x32, 0x34 and 0x38 are all zero, so only the tint is re-read and re-applied.
            if ((dirtyFlagsLocal & (0x31L)) != 0) {

                if (socketModel != null) {
                    // read socket.getTitle()
                    socketGetTitleGetValueIconColor_ = socketModel.getTitle();
                }
                // Points observer slot 0 at the current model's tint LiveData. A null model or an
                // empty LiveData unboxes to 0, and that 0 is passed as the tint.
                updateLiveDataRegistration(0, socketGetTitleGetValueIconColor_);
                // read socket.getTitle().getValue()
                socketGetTitleGetValueIconColor = ViewDataBinding.safeUnbox(((socketGetTitleGetValueIconColor_) != null) ? socketGetTitleGetValueIconColor_.getValue() : null);
            }
            androidx.lifecycle.LiveData<Drawable> socketGetIcon1 = null;
            if ((dirtyFlagsLocal & (0x32L)) != 0) {

                if (socketModel != null) {
                    // read socket.getIcon()
                    socketGetIcon1 = socketModel.getIcon();
                }
                // Observer slot 1 follows the icon LiveData. A null model or an empty value leaves
                // the drawable null, and the icon receives null as is.
                updateLiveDataRegistration(1, socketGetIcon1);
                // read socket.getIcon().getValue()
                socketGetIcon = ((socketGetIcon1) != null) ? socketGetIcon1.getValue() : null;
            }
            androidx.lifecycle.LiveData<Integer> socketGetStatus = null;
            if ((dirtyFlagsLocal & (0x34L)) != 0) {

                if (socketModel != null) {
                    // read socket.getStatus()
                    socketGetStatus = socketModel.getStatus();
                }
                // The status stays boxed, so a missing status reaches setGlow as null rather than
                // 0.
                updateLiveDataRegistration(2, socketGetStatus);
                // read socket.getStatus().getValue()
                modelSocketGetStatus = ((socketGetStatus) != null) ? socketGetStatus.getValue() : null;
            }
            androidx.lifecycle.LiveData<Boolean> socketGetSubtitleGetValueErrored = null;
            if ((dirtyFlagsLocal & (0x38L)) != 0) {

                if (socketModel != null) {
                    // read socket.getSubtitle()
                    socketGetSubtitleGetValueErrored = socketModel.getSubtitle();
                }
                updateLiveDataRegistration(3, socketGetSubtitleGetValueErrored);
                // read socket.getSubtitle().getValue()
                modelSocketGetSubtitleGetValue = ((socketGetSubtitleGetValueErrored) != null) ? socketGetSubtitleGetValueErrored.getValue() : null;
                // A missing value unboxes to false, which disables the socket view below.
                socketGetSubtitleGetValue = ViewDataBinding.safeUnbox(modelSocketGetSubtitleGetValue);
            }
        }
        // Each output uses the same mask as its read, so a view property is touched only when its
        // input was just re-read.
        if ((dirtyFlagsLocal & (0x38L)) != 0) {

            this.socketView.setEnabled(socketGetSubtitleGetValue);
        }
        // The listener is attached only on the initial pass. performClick reads the model at tap
        // time, so a new model does not need it re-attached.
        if ((dirtyFlagsLocal & (0x20L)) != 0) {

            this.socketView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlagsLocal & (0x34L)) != 0) {

            this.socketView.setGlow(modelSocketGetStatus);
        }
        if ((dirtyFlagsLocal & (0x32L)) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, socketGetIcon);
        }
        if ((dirtyFlagsLocal & (0x31L)) != 0) {

            BindingHelpers.setImageTint(this.icon, socketGetTitleGetValueIconColor);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the observer slots: 0 tint, 1 icon, 2 status, 3 enabled. Each
        // handler sets the dirty bit in the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelField1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelField2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeModelField3((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a new LiveData value. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeModelField0(androidx.lifecycle.MutableLiveData ModelField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelField1(androidx.lifecycle.MutableLiveData ModelField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelField2(androidx.lifecycle.MutableLiveData ModelField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelField3(androidx.lifecycle.MutableLiveData ModelField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10, which falls in every read mask, so on the next pass all four LiveData are re-read
     * from the new model and re-registered.
     */
    @Override
    public void setSocket(@Nullable HeatRegulatorActions Socket) {
        this.mActions = Socket;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 8 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        switch (variableId) {
            case 8 : {
                setSocket((HeatRegulatorActions) object);
                return true;
            }
        }
        return false;
    }
    // callbacks
    @Override
    public final void performClick(int index , android.view.View callbackArg_0) {
        // socket != null
        boolean socketJavaLangObjectNull = false;
        // localize the variable for thread safety
        HeatRegulatorActions socket = this.mActions;


        // When no model is set, the tap does nothing.
        socketJavaLangObjectNull = (socket) != (null);
        if (socketJavaLangObjectNull) {


            socket.perform();
        }
    }
}
