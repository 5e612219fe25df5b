/*
 * Binds a device tile view model to a card layout that holds three included layouts, and refreshes
 * only the views whose source values changed. Each observable the view model exposes sits in one
 * of sixteen local slots. A change in slot n sets bit 1 << n in dirtyFlags through onFieldChange
 * and that slot's handler, setViewModel sets bit 0x800, and invalidateAll sets bit 0x10000.
 * executeBindings then takes and clears those bits, re-reads and re-registers the observables
 * whose masks match, writes the values into the views and runs the three included bindings. A tap
 * on the card reaches the view model through performClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.dashboard.favorites.DeviceButtonTile;
import app.databinding.callbacks.ClickListener;
import app.devices.tile.DeviceTileViewModel;
import app.ui.heatregulator.TintedIconState;

import app.bindings.BindingHelpers;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.LoadingBackgroundView;
import com.garlerio.smarthome.views.NewMorphCard;

/**
 * Implements ClickListener.ClickAction so the ClickListener built in the constructor can call back
 * into performClick.
 */
public class FavoriteCardBinding4 extends SetupStepBinding implements ClickListener.ClickAction {

    /**
     * Describes which layouts are inflated as includes inside which view; the static block fills
     * it before any instance is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have no binding expression but must still be collected by mapBindings, keyed by
     * id, with their index in the bindings array.
     */
    @NonNull
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final NewMorphCard morphCard;
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * Taken from bindings[8]; its visibility always follows the progress bar's.
     */
    @NonNull
    private final LoadingBackgroundView mboundView7;
    /**
     * The one listener given to the card; its clicks arrive in performClick with index 1.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Pending-change bits, one per local slot plus 0x10000 for a full refresh; every read and
     * write of this field is done under synchronized (this).
     */
    private long dirtyFlags;

    static {
        // Fourteen entries, matching the fourteen views and includes that mapBindings collects.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // The three includes live inside view index 2, the constraint layout, and land at bindings
        // 10, 11 and 12. The same small presenter layout is included twice.
        INCLUDES.setIncludes(2, new String[] {
                "layout_val_presenter_small", "layout_val_presenter_small", "layout_favorite_drag_overlay"
        }, new int[] {
                10, 11, 12
        }, new int[] {
                R.layout.layout_val_presenter_small, R.layout.layout_val_presenter_small, R.layout.layout_favorite_drag_overlay
        });
        VIEWS_WITH_IDS = new SparseIntArray();
        // The guideline has no expression, so it is found by id and stored at index 13.
        VIEWS_WITH_IDS.put(R.id.guideline, 13);
    }

    public FavoriteCardBinding4(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree once and returns a 14-slot array laid out by the indices
        // in INCLUDES and VIEWS_WITH_IDS, which the private constructor then unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private FavoriteCardBinding4(final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] bindings) {
        // 16 is the number of local observable slots that onFieldChange dispatches (0 to 15).
        // bindings[12] is the drag-overlay include, and it is the only array entry cast to
        // BaseEmptyBinding.
        super(bindingComponent, view, 16, (BaseEmptyBinding) bindings[12], (AppCompatImageView) bindings[4], (ProgressBar) bindings[9],
                (Guideline) bindings[13], (AppCompatImageView) bindings[3], (TextView) bindings[5], (ItemBinding) bindings[11],
                (ItemBinding) bindings[10], (TextView) bindings[7], (TextView) bindings[6]);
        // The index 1 is handed back to performClick, which does not use it.
        clickListener = new ClickListener(this, 1);
        // This all-bits value does not last: invalidateAll at the end of the constructor replaces
        // it with the single full-refresh bit.
        dirtyFlags = -1L;
        // Registers the include as a child of this binding, so rebinds of the include go through
        // this binding.
        setContainedBinding(headerBinding);
        // Clearing each tag removes the binding marker from the layout, which mapBindings needed
        // only to find the view.
        iconView.setTag((Object) null);
        progressBar.setTag((Object) null);
        badgeView.setTag((Object) null);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag((Object) null);
        morphCard = (NewMorphCard) bindings[1];
        morphCard.setTag((Object) null);
        constraintLayout = (ConstraintLayout) bindings[2];
        constraintLayout.setTag((Object) null);
        mboundView7 = (LoadingBackgroundView) bindings[8];
        mboundView7.setTag((Object) null);
        titleText.setTag((Object) null);
        setContainedBinding(firstItemBinding);
        setContainedBinding(secondItemBinding);
        subtitleText.setTag((Object) null);
        footerText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first full bind; no view shows model data before it runs.
        invalidateAll();
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object change that ObservableInt,
     * ObservableBoolean and ObservableField report. Any other id returns false, so no rebind is
     * requested. Returning true sets the slot's bit (here 0x8 for slot 3) and lets ViewDataBinding
     * schedule executeBindings.
     */
    private boolean onChangeDragOverlay(final BaseEmptyBinding object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderPresenter(final ItemBinding object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitlePresenter(final ItemBinding object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x800, the same bit setViewModel uses. Every read mask in executeBindings contains
     * 0x800, so a whole-object change of the view model refreshes every view.
     */
    private boolean onChangeViewModel(final DeviceButtonTile object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2048;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterVisibility(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16384;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBadgeVisibility(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(final ObservableBoolean object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32768;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitleVisibility(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeForeground(final ObservableField<Drawable> object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIconPresenter(final ObservableField<TintedIconState> object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextColor(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4096;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCardVisibility(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextTint(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8192;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBackground(final ObservableField<Drawable> object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFrameVisibility(final ObservableInt object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIconPresenterTwo(final ObservableField<TintedIconState> object, final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. For example,
     * slot 12 (getLoadingVisibility) goes to onChangeTextColor, which sets 0x1000, and mask
     * 0x11800 then updates the progress bar and mboundView7.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFrameVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeSubtitleVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeCardVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeDragOverlay((BaseEmptyBinding) object, fieldId);
            case 4:
                return onChangeIconPresenter((ObservableField) object, fieldId);
            case 5:
                return onChangeIconPresenterTwo((ObservableField) object, fieldId);
            case 6:
                return onChangeForeground((ObservableField) object, fieldId);
            case 7:
                return onChangeTitlePresenter((ItemBinding) object, fieldId);
            case 8:
                return onChangeHeaderPresenter((ItemBinding) object, fieldId);
            case 9:
                return onChangeBadgeVisibility((ObservableInt) object, fieldId);
            case 10:
                return onChangeBackground((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModel((DeviceButtonTile) object, fieldId);
            case 12:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 13:
                return onChangeTextTint((ObservableInt) object, fieldId);
            case 14:
                return onChangeFooterVisibility((ObservableInt) object, fieldId);
            case 15:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            // An unknown slot never marks anything dirty.
            default:
                return false;
        }
    }

    /**
     * Slot 11 observes the view model object itself. A null model unregisters that slot, and
     * executeBindings then falls back to its default values.
     */
    public void setViewModel(@Nullable final DeviceButtonTile viewModel) {
        updateRegistration(11, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2048;
        }
        // Notifies listeners of variable id 8 before the rebind; requestRebind defers the actual
        // view update to a later pass rather than running it here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 8 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (8 == variableId) {
            setViewModel((DeviceButtonTile) variable);
            return true;
        }
        return false;
    }

    /**
     * The included bindings get the same owner, so all four follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being written sets fresh bits and produces another pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults are what the views get when the view model or an observable is null: 0
        // for visibilities (View.VISIBLE) and colour ints, null for texts and drawables, and false
        // for clickability.
        int overlayVisibility = 0;
        int frameVisibility = 0;
        int iconVisibility = 0;
        TintedIconState tintedIconState = null;
        TintedIconState tintedIconState2 = null;
        int subtitleVisibility = 0;
        String deviceName = null;
        Drawable foreground = null;
        Drawable background = null;
        int footerVisibility = 0;
        int progressVisibility = 0;
        int textColor = 0;
        boolean enabled = false;
        String footerText = null;
        final DeviceButtonTile viewModel = this.viewModel;
        // Bit 0x10000 is set by invalidateAll, bit 0x800 by a new view model; the others follow onFieldChange.
        if ((0x1FE77L & dirtyFlags) != 0x0L) {
            // Every block follows one pattern: fetch the observable again, let updateRegistration
            // move the slot's listener to it (or drop the listener for null), then read it. For
            // example, a new view model sets 0x800, so this block re-registers getLabelVisibility
            // in slot 0.
            if ((dirtyFlags & 0x10801L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getLabelVisibility();
                }
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    frameVisibility = observableInt.get();
                }
            }
            if ((dirtyFlags & 0x10802L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getIconVisibility();
                }
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    iconVisibility = observableInt.get();
                }
            }
            if ((dirtyFlags & 0x10804L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getBadgeVisibility();
                }
                updateRegistration(2, observableInt);
                if (observableInt != null) {
                    subtitleVisibility = observableInt.get();
                }
            }
            // Subtitle and footer are plain strings with no slot of their own. They refresh only
            // when bit 0x800 or 0x10000 is set, that is, on a new view model, a whole-object
            // change of it, or invalidateAll.
            if ((dirtyFlags & 0x10800L) != 0x0L && viewModel != null) {
                deviceName = viewModel.getSubtitle();
                footerText = viewModel.getFooter();
            }
            if ((dirtyFlags & 0x10810L) != 0x0L) {
                ObservableField observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getFirstItem();
                }
                updateRegistration(4, observableField);
                if (observableField != null) {
                    tintedIconState = (TintedIconState) observableField.get();
                }
            }
            if ((dirtyFlags & 0x10820L) != 0x0L) {
                ObservableField observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getSecondItem();
                }
                updateRegistration(5, observableField);
                if (observableField != null) {
                    tintedIconState2 = (TintedIconState) observableField.get();
                }
            }
            if ((dirtyFlags & 0x10840L) != 0x0L) {
                ObservableField observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getForeground();
                }
                updateRegistration(6, observableField);
                if (observableField != null) {
                    foreground = (Drawable) observableField.get();
                }
            }
            // Slot 9 registers getBadgeVisibility, the same getter as slot 2, and keeps its value
            // separately in overlayVisibility.
            if ((dirtyFlags & 0x10A00L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getBadgeVisibility();
                }
                updateRegistration(9, observableInt);
                if (observableInt != null) {
                    overlayVisibility = observableInt.get();
                }
            }
            if ((dirtyFlags & 0x10C00L) != 0x0L) {
                ObservableField observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getLabelBackground();
                }
                updateRegistration(10, observableField);
                if (observableField != null) {
                    background = (Drawable) observableField.get();
                }
            }
            if ((dirtyFlags & 0x11800L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getLoadingVisibility();
                }
                updateRegistration(12, observableInt);
                if (observableInt != null) {
                    progressVisibility = observableInt.get();
                }
            }
            if ((dirtyFlags & 0x12800L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getContentColor();
                }
                updateRegistration(13, observableInt);
                if (observableInt != null) {
                    textColor = observableInt.get();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0x0L) {
                ObservableInt observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.getCardColor();
                }
                updateRegistration(14, observableInt);
                if (observableInt != null) {
                    footerVisibility = observableInt.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0x0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.getClickable();
                }
                updateRegistration(15, observableBoolean);
                if (observableBoolean != null) {
                    enabled = observableBoolean.get();
                }
            }
        }
        // The value from getBadgeVisibility (reorder mode) is applied to headerBinding's root.
        if ((dirtyFlags & 0x10A00L) != 0x0L) {
            this.headerBinding.getRoot().setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x10802L) != 0x0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        // A single value controls both the progress bar and mboundView7, so the two are always
        // shown or hidden together.
        if ((dirtyFlags & 0x11800L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.mboundView7.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x10804L) != 0x0L) {
            this.badgeView.setVisibility(subtitleVisibility);
        }
        // getContentColor supplies the badge tint and the colour of both subtitle and footer text.
        if ((dirtyFlags & 0x12800L) != 0x0L) {
            BindingHelpers.setTintColor(this.badgeView, textColor);
            this.subtitleText.setTextColor(textColor);
            this.footerText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x10840L) != 0x0L) {
            this.morphCard.setForeground(foreground);
        }
        // The int from getCardColor serves as both the card background colour and the title text
        // colour.
        if ((dirtyFlags & 0x14800L) != 0x0L) {
            this.morphCard.setCardBackgroundColor(footerVisibility);
            this.titleText.setTextColor(footerVisibility);
        }
        // setOnClick sets the listener and the clickable flag together. When enabled is false,
        // which includes a null view model, the card does not respond to taps.
        if ((dirtyFlags & 0x18800L) != 0x0L) {
            ViewBindingAdapter.setOnClick(this.morphCard, this.clickListener, enabled);
        }
        if ((dirtyFlags & 0x10801L) != 0x0L) {
            this.titleText.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x10C00L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.titleText, background);
        }
        // Giving an item to an included binding only queues its change; executeBindingsOn below
        // applies it in this same pass.
        if ((dirtyFlags & 0x10810L) != 0x0L) {
            this.firstItemBinding.setItem(tintedIconState);
        }
        if ((dirtyFlags & 0x10820L) != 0x0L) {
            this.secondItemBinding.setItem(tintedIconState2);
        }
        if ((dirtyFlags & 0x10800L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, deviceName);
            TextViewBindingAdapter.setText(this.footerText, footerText);
        }
        // These three calls run on every pass, whatever the flags, so that changes pending inside
        // the includes are written now.
        ViewDataBinding.executeBindingsOn(this.secondItemBinding);
        ViewDataBinding.executeBindingsOn(this.firstItemBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has bits set or if any of the three includes has
        // pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.secondItemBinding.hasPendingBindings() || this.firstItemBinding.hasPendingBindings()
                || this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the lone 0x10000 bit matches every mask, so the next pass
            // re-reads and rewrites every view.
            this.dirtyFlags = 65536L;
        }
        // The includes are invalidated too, because their own bits are separate from this
        // binding's.
        this.secondItemBinding.invalidateAll();
        this.firstItemBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void performClick(final int index, final View view) {
        // Reads the field once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile. With no view model, the tap is ignored.
        final DeviceTileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.notifyClicked();
        }
    }
}
