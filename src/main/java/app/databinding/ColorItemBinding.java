/*
 * Binds one color entry to a RelativeLayout row that holds an accent view, a divider view and an
 * icon, and turns clicks on the divider into a call on the entry's onClick. Notifications from the
 * entry, from its visibility ObservableInt and from its icon ObservableField each set one bit in
 * dirtyFlags through onFieldChange. executeBindings later takes and clears those bits under the
 * lock, then re-reads and reapplies only the values whose masks match. setViewModel swaps the
 * entry, moves the observer to the new entry and schedules a pass. The constructor's final
 * invalidateAll queues the first full pass, and only a full pass attaches the click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ColorItemBinding extends ModelHolderBinding implements app.databinding.callbacks.IndexedAction.IndexAction {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES 
            = null;
    private static final SparseIntArray VIEWS_WITH_IDS 
            = null;
    private final RelativeLayout rootLayout;
    private final View accentView;
    private final View dividerView;
    private final ImageView iconView;
    private final kotlin.jvm.functions.Function0 clickListener;
    // One bit per observed field; 0x8 forces a full rebind
    private long dirtyFlags = -1L;
    public ColorItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: index 0 is the root layout, index 1 goes to the superclass, and indexes 2 to
        // 4 are the accent, divider and icon views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ColorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local observable ids, 0 to 2, that onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            );
        // Each mapped view's layout tag is cleared. setRootTag then stores this binding on root so
        // it can be looked up from the view.
        this.rootView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accentView = (View) bindings[2];
        this.accentView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        setRootTag(root);
        // The click handler is assigned here, and the first full pass queued by invalidateAll
        // hands it to setOnClick on the divider.
        this.clickListener = new app.databinding.callbacks.IndexedAction(this, 1);
        invalidateAll();
    }

    /**
     * Handles notifications from the entry registered at local id 1. Only fieldId 0 marks it
     * dirty, as bit 0x2; any other property id returns false and leaves the views as they are.
     */
    private boolean onChangeColorModel(app.dralalin.ColorItem ColorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the icon ObservableField at local id 2. fieldId 0 sets 0x4, so the next pass reloads
     * only the drawable.
     */
    private boolean onChangeDrawableObservable(androidx.databinding.ObservableField DrawableObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0 is registered in executeBindings with the ObservableInt from getVisibility. A
     * change sets 0x1, which selects only the visibility branch.
     */
    private boolean onChangeCheckedObservable(androidx.databinding.ObservableInt CheckedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being set marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable columnDataIcon = null;
        app.dralalin.ColorItem columnData = viewModel;
        int columnDataSelectedVisibility = 0;
        int columnDataIconPadding = 0;
        boolean columnDataHasAction = false;
        int columnDataDarkColor = 0;
        int columnDataLightColor = 0;
        int columnDataContrastColor = 0;
        int columnDataVisibilityInt = 0;

        // Every mask below includes 0x8, so a full rebind refreshes everything; 0xf is the union
        // of all the masks.
        if ((dirtyFlags & 0xfL) != 0) {
            // Plain getters on the entry are read only when the entry changed or a full rebind
            // runs (0xa). With no entry they all stay 0 or false, so the row gets visibility 0
            // (VISIBLE), zero padding and transparent tints.
            if (((dirtyFlags & 0xaL) != 0) && (columnData != null)) {
                    columnDataDarkColor = columnData.getDarkColor();
                    columnDataIconPadding = columnData.getIconPadding();
                    columnDataHasAction = columnData.hasAction();
                    columnDataLightColor = columnData.getLightColor();
                    columnDataSelectedVisibility = columnData.getSelectedVisibility();
                    columnDataContrastColor = columnData.getContrastColor();
            }
            // Re-registering at id 0 on every pass moves the observer from an old entry's
            // ObservableInt to the new one, and a null drops it. Example: only the int changes, so
            // the flags are 0x1. Then 0x1 & 0xb is non-zero, while 0x1 & 0xa is 0, so the colors
            // are left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableInt columnDataVisibility = null;
                if (columnData != null) {
                    columnDataVisibility = columnData.getVisibility();
                }
                updateRegistration(0, columnDataVisibility);
                if (columnDataVisibility != null) {
                    columnDataVisibilityInt = columnDataVisibility.get();
                }
            }
            // The icon follows the same pattern at id 2. A null field or a null value passes null
            // to setImageDrawable, which clears the image.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField columnDataIcon1 = null;
                if (columnData != null) {
                    columnDataIcon1 = columnData.getIcon();
                }
                updateRegistration(2, columnDataIcon1);
                if (columnDataIcon1 != null) {
                    columnDataIcon = (Drawable) columnDataIcon1.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootView.setVisibility(columnDataSelectedVisibility);
            app.bindings.BindingHelpers.setHasAction(this.dividerView, columnDataHasAction, this.rootView);
            ViewBindingAdapter.setPadding(this.iconView, columnDataIconPadding);
            app.bindings.BindingHelpers.setContrastColor(this.iconView, columnDataContrastColor);
            // Background tint lists need API 21, so below that the tints are not applied.
            if (getBuildSdkInt() >= 21) {
                this.accentView.setBackgroundTintList(Converters.convertColorToColorStateList(columnDataDarkColor));
                this.dividerView.setBackgroundTintList(Converters.convertColorToColorStateList(columnDataLightColor));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.accentView.setVisibility(columnDataVisibilityInt);
            this.iconView.setVisibility(columnDataVisibilityInt);
        }
        // The listener object never changes, so it is attached only on a full rebind and not on
        // each entry change.
        if ((dirtyFlags & 0x8L) != 0) {
            app.bindings.BindingHelpers.setOnClick(this.dividerView, clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, columnDataIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, because invalidateAll leaves
            // 0x8 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local observable ids to their handlers. The ids must stay in step with the
        // updateRegistration calls and with the bits read by executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeColorModel((app.dralalin.ColorItem) object, fieldId);
            case 2 :
                return onChangeDrawableObservable((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Because 0x8 is in every mask, the bits it
                // drops are covered anyway.
                dirtyFlags = 0x8L;
        }
          requestRebind();
    }

    @Override
    public final kotlin.Unit run(int arg0) {
        // viewModel is read at click time, so a click after setViewModel(null) does nothing. The
        // int argument is not used.
        app.dralalin.ColorItem data = viewModel;
        boolean dataNotNull = (data) != (null);
        if (dataNotNull) {
            data.onClick();
        }
        return null;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and the value is ignored.
        if (8 == variableId) {
            setViewModel((app.dralalin.ColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.dralalin.ColorItem ViewModel) {
        // Registering before assigning moves change tracking from the previous entry to this one
        // at id 1. Bit 0x2 then reloads every value derived from the entry, and
        // notifyPropertyChanged(8) tells observers of this binding that the variable changed.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
