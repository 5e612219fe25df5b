/*
 * Binds a list row of a LinearLayout, a text label and an icon to a HeaderTile held in the
 * inherited item field, and keeps the views in step with the tile's observables. setVariable or
 * setItemViewModel stores the tile, registers it in observable slot 2, sets a dirty bit and
 * requests a rebind. Later notifications from the tile or from its iconVisibility, stateObservable
 * and rowVisibility observables come through onFieldChange and set one bit each in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock, re-reads only the values they
 * select, re-registers what it read and writes the results to the views. A click on the icon
 * arrives in performClick and calls the tile's onClick when a tile is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemActionBinding extends TextImageBinding2 implements app.databinding.callbacks.ClickListener.ClickAction{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are located
        // by id alone, so mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ListItemActionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, which the private constructor casts as index 0 the
        // root LinearLayout, 1 the TextView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding tracks, matching local field ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.text.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback0 = new app.databinding.callbacks.ClickListener(this, 1);
        // Sets only the initial bit. Every read mask and every write mask in executeBindings
        // includes 0x10, so the first pass binds every view and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because the initial bit alone already
                // selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false so the caller knows the value
        // was not taken, and a value of the wrong type fails the cast.
        if (8 == variableId) {
            setItemViewModel((app.dashboard.favorites.HeaderTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable app.dashboard.favorites.HeaderTile ItemViewModel) {
        // Moves slot 2 from any earlier tile to this one, so an old tile's notifications stop
        // marking this binding dirty.
        updateRegistration(2, ItemViewModel);
        this.item = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        // Only schedules a pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 is iconVisibility, 1 is stateObservable, 2 is the tile and
        // 3 is rowVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelStateObservable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemViewModel((app.dashboard.favorites.HeaderTile) object, fieldId);
            case 3 :
                return onChangeItemViewModelRowVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelIconVisibility(androidx.databinding.ObservableInt ItemViewModelIconVisibility, int fieldId) {
        // Only a notification for all properties (field id 0) marks the value dirty. A
        // notification that names a single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStateObservable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelStateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelRowVisibility(androidx.databinding.ObservableInt ItemViewModelRowVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(app.dashboard.favorites.HeaderTile ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is part of every read mask, so a whole-tile change re-reads title,
                    // icon visibility, state drawable and row visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during this pass sets fresh bits
            // and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel.iconVisibility.get()
        int itemViewModelIconVisibilityGetValue = 0;
        // itemViewModel
        app.dashboard.favorites.HeaderTile itemViewModel = item;
        // itemViewModel.iconVisibility
        androidx.databinding.ObservableInt itemViewModelIconVisibility = null;
        // itemViewModel.stateObservable
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelStateObservable = null;
        // itemViewModel.title
        java.lang.String itemViewModelTitle = null;
        // itemViewModel.stateObservable.get()
        android.graphics.drawable.Drawable itemViewModelStateObservableGet = null;
        // itemViewModel.rowVisibility.get()
        int itemViewModelRowVisibilityGetValue = 0;
        // itemViewModel.rowVisibility
        androidx.databinding.ObservableInt itemViewModelRowVisibility = null;

        // 0x1f covers all five bits. For example, if only iconVisibility changed, dirtyFlags is
        // 0x1: it passes here and matches 0x15 only, so just the icon's visibility is re-read and
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 = iconVisibility (0x1) | tile (0x4) | initial (0x10).
                if ((dirtyFlags & 0x15L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.iconVisibility
                            itemViewModelIconVisibility = itemViewModel.getIconVisibility();
                        }
                        // Called even with null, so that slot 0 drops its old observable once the
                        // tile or its iconVisibility is gone.
                        updateRegistration(0, itemViewModelIconVisibility);


                        if (itemViewModelIconVisibility != null) {
                            // read itemViewModel.iconVisibility.get()
                            itemViewModelIconVisibilityGetValue = itemViewModelIconVisibility.get();
                        }
                }
                // 0x16 is stateObservable (0x2), tile (0x4) and initial (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.stateObservable
                            itemViewModelStateObservable = itemViewModel.getStateObservable();
                        }
                        updateRegistration(1, itemViewModelStateObservable);


                        if (itemViewModelStateObservable != null) {
                            // read itemViewModel.stateObservable.get()
                            itemViewModelStateObservableGet = itemViewModelStateObservable.get();
                        }
                }
                // 0x1c = rowVisibility (0x8) | tile (0x4) | initial (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.rowVisibility
                            itemViewModelRowVisibility = itemViewModel.getRowVisibility();
                        }
                        updateRegistration(3, itemViewModelRowVisibility);


                        if (itemViewModelRowVisibility != null) {
                            // read itemViewModel.rowVisibility.get()
                            itemViewModelRowVisibilityGetValue = itemViewModelRowVisibility.get();
                        }
                }
                // 0x14 is tile and initial only, because the title is read from a plain getter
                // with no observable of its own; it refreshes only when the tile is replaced or
                // notifies a change to all its properties.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.title
                            itemViewModelTitle = itemViewModel.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // With no tile, itemViewModelTitle stays null and the label is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemViewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // iconVisibility must hold a View visibility constant; its value is passed straight
            // through.
            this.icon.setVisibility(itemViewModelIconVisibilityGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null drawable, from a missing tile or an empty observable, clears the icon image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemViewModelStateObservableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the initial pass. performClick reads item at click time, so the
            // listener does not need re-attaching when the tile changes.
            this.icon.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // rowVisibility controls the whole row, not just the icon.
            this.mboundView0.setVisibility(itemViewModelRowVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        app.dashboard.favorites.HeaderTile itemViewModel = item;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has only one callback. Without a tile the
        // click does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.iconVisibility
        flag 1 (0x2L): itemViewModel.stateObservable
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): itemViewModel.rowVisibility
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
