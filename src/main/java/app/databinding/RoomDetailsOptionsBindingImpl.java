/*
 * Connects three views of a room options layout to a RoomDetailsOptionsViewModel through click
 * handling only. The title icon, the edit row and the add row each get a ClickListener with its
 * own source id, and performClick sends that id to onCloseClicked, onEditClicked or
 * onSelectDevicesClicked. No LiveData is observed, so onFieldChange always returns false and
 * executeBindings only installs the listeners on a full rebind. Setting the view model marks a bit
 * but updates no view; the handlers read the view model when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel;

import app.databinding.callbacks.ClickListener;

public class RoomDetailsOptionsBindingImpl extends RoomDetailsOptionsBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 of the nine-slot binding array come from these ids; slots 0 to 3 are views
     * marked by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.room_details_options_title, 4);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.room_details_options_edit_icon, 5);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.room_details_options_edit, 6);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.room_details_options_add_icon, 7);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.room_details_options_add, 8);
    }

    // Bit 0: the view model, bit 1: full rebind
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener addClickListener;
    private final View.OnClickListener titleClickListener;


    public RoomDetailsOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RoomDetailsOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes nothing.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[8], (ImageView) bindings[7],
                (ConstraintLayout) bindings[3], (TextView) bindings[6], (ImageView) bindings[5],
                (ConstraintLayout) bindings[2], (TextView) bindings[4]);
        this.titleIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addLayout.setTag(null);
        this.editLayout.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the keys performClick switches on, so each listener must keep
        // the id its case expects.
        editClickListener = new ClickListener(this, 2);
        addClickListener = new ClickListener(this, 3);
        titleClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings acts only on the full-rebind bit, so a new view model alone (bit
            // 0x1) reaches no view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((RoomDetailsOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RoomDetailsOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings ignores this bit; the new view model takes effect because each click
            // reads this.viewModel at that moment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs after construction or invalidateAll; the listeners stay in place across later
        // passes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleIcon.setOnClickListener(titleClickListener);
            this.addLayout.setOnClickListener(addClickListener);
            this.editLayout.setOnClickListener(editClickListener);
        }
    }

    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // Each case does nothing while no view model is set, and an unknown sourceId matches no
        // case and is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel viewModel1 = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onEditClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel viewModel2 = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onSelectDevicesClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel viewModel3 = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.onCloseClicked();
                }
                break;
            }
        }
    }
}
