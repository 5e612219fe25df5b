/*
 * Backs the floor plan tutorial dialog: it locates the close icon, the title, and the headers and
 * bodies of three sections. One click listener goes on the icon, and each click calls requestClose
 * on the current FloorPlanTutorialDialogViewModel. setModel, also reached through setVariable with
 * id 8, stores the model but binds no view content from it. executeBindings only attaches the
 * listener, and only on the initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel;

/**
 * Implementing ClickAction lets the single mCallback listener call back into this binding through
 * performClick.
 */
public class FloorPlanTutorialDialogBinding2 extends FloorPlanTutorialDialogBinding implements app.databinding.callbacks.ClickListener.ClickAction {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and the section headers and bodies are looked up by id into slots 2 to 8; slot
        // 0 (root) and slot 1 (icon) come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floor_plan_tutorial_dialog_title, 2);
        sViewsWithIds.put(R.id.section_add_empty_room_header, 3);
        sViewsWithIds.put(R.id.section_add_empty_room_body, 4);
        sViewsWithIds.put(R.id.section_move_room_header, 5);
        sViewsWithIds.put(R.id.section_move_room_body, 6);
        sViewsWithIds.put(R.id.section_delete_room_header, 7);
        sViewsWithIds.put(R.id.section_delete_room_body, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private long mDirtyFlags = -1L;

    public FloorPlanTutorialDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FloorPlanTutorialDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so localFieldCount is 0; the section headers are cast
        // as LinearLayouts and the bodies as TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.databinding.callbacks.ClickListener(this, 1);
        // Runs after mCallback is built, so the first pass finds a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending, so a setModel alone (0x1) still counts even though
            // executeBindings does nothing with it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 8 goes to setModel; any other id returns false.
            if (8 == variableId) {
                setModel((FloorPlanTutorialDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FloorPlanTutorialDialogViewModel model) {
        // The model is read only when a click happens, so storing it is enough for clicks to reach
        // it; the flag and rebind request still follow.
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x2, so the listener is attached once; a later
        // setModel leaves 0x1, which fails this test and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                this.icon.setOnClickListener(mCallback);
        }
    }
    // click callback of the icon
    @Override
    public final void performClick(int sourceId , android.view.View viewClick) {
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once, so the null check and the call use the same reference.
        com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click on the icon while no model is set is ignored.
            viewModel.requestClose();
        }
    }
}
