/*
 * Binds one favorite-tile view model to a card layout that holds an included overlay binding. Each
 * observable the view model exposes is registered under a local id from 0 to 16, and a change to
 * one sets that id's bit in dirtyFlags. executeBindings then takes and clears those flags, reads
 * only the values whose bits are set, and pushes them to the views. setViewModel or invalidateAll
 * sets a wider flag that makes every branch run again. The included binding is invalidated, given
 * its lifecycle owner and executed together with this one, and card clicks go to the view model's
 * notifyClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.dashboard.favorites.FavoritePlugTile;
import app.devices.tile.DeviceTileViewModel;
import app.bindings.BindingHelpers;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.LoadingBackgroundView;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphSwitch;

/**
 * Gets its view fields (icon, progressBar, stateIcon, actionIcon, titleText, subtitleText,
 * statusText, morphSwitch, switchCard) and the viewModel field from MorphSwitchBinding2.
 * ClickAction lets the shared ClickListener call back into performClick.
 */
public class FavoriteCardBinding2 extends MorphSwitchBinding2 implements ClickListener.ClickAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final NewMorphCard cardView;
    private final LoadingBackgroundView loadingBackground;
    private final ConstraintLayout contentLayout;
    /**
     * Pending-change bits, read and written only under synchronized (this), because observable
     * callbacks and executeBindings may run on different threads.
     */
    private long dirtyFlags;
    /**
     * The one click listener passed to the card, created once in the constructor so each rebind
     * reuses the same instance.
     */
    private final View.OnClickListener mCallback11;

    static {
        // Sized for the 13 bound view slots that mapBindings fills, from index 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 2 (the content layout) holds the overlay layout, and its binding is
        // placed in slot 12, which the constructor passes to super as the included binding.
        sIncludes.setIncludes(2, new String[]{"layout_favorite_drag_overlay"}, new int[]{12}, new int[]{R.layout.layout_favorite_drag_overlay});
        sViewsWithIds = null;
    }

    /**
     * Maps the inflated tree into a 13-slot array and hands it to the private constructor, which
     * picks views by index.
     */
    public FavoriteCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler below flags a change only for fieldId 0, the whole-value change an
     * observable reports. It sets one bit and returns true so the framework schedules a rebind.
     * This one is reached for local id 8, the switch visibility.
     */
    private boolean onChangeSwitchVisibility(ObservableInt androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 32 lies outside the 262111 mask and no apply step in executeBindings tests it. A change
     * here makes dirtyFlags nonzero and triggers a pass, but only the always-run
     * executeBindingsOn(switchCard) acts on it.
     */
    private boolean onChangeDragOverlay(BaseEmptyBinding DragOverlayBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 4096 is part of every read mask, so a whole-object change on the view model re-reads all
     * its values, just as setViewModel does.
     */
    private boolean onChangeViewModel(FavoritePlugTile FavoritePlugTile, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeCardColor(ObservableInt androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeIconDrawable(ObservableField androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIconTint(ObservableInt androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOverlayVisibility(ObservableInt androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeCardClickable(ObservableBoolean androidxDatabindingObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    private boolean onChangeSubtitleVisibility(ObservableInt androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCardForeground(ObservableField androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeSwitched(ObservableBoolean androidxDatabindingObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Written as a switch, but it behaves like the if-based handlers: only fieldId 0 sets bit
     * 8192, the loading-visibility bit.
     */
    private boolean onChangeLoadingVisibility(ObservableInt androidxDatabindingObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIconVisibility(ObservableInt androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeTextColor(ObservableInt androidxDatabindingObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBackground(ObservableField androidxDatabindingObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeTitleVisibility(ObservableInt androidxDatabindingObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSwitchEnabled(ObservableBoolean androidxDatabindingObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * The view model is registered under local id 12 before it is stored, so its own change
     * notices come back through onChangeViewModel.
     */
    public void setViewModel(FavoritePlugTile viewModel) {
        updateRegistration(12, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Uses variable id 8, the same id that setVariable accepts. Other bindings or observers
        // listening on this binding see the swap.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // Each bit of dirtyFlags marks one observable; bit 131072 is set by invalidateAll and forces a full rebind.
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoritePlugTile viewModel = this.viewModel;
        // These defaults reach the views when viewModel is null or a field is null. Visibility 0
        // is View.VISIBLE, so a null view model leaves every bound view visible with empty text
        // and null drawables.
        int titleVisibility = 0;
        int iconVisibility = 0;
        int stateIconRes = 0;
        Drawable stateIconDrawable = null;
        int actionIconVisibility = 0;
        String subtitle = null;
        NewMorphSwitch.SwitchListener switchListener = null;
        String status = null;
        Drawable cardForeground = null;
        boolean switchEnabled = false;
        int switchVisibility = 0;
        int dragOverlayVisibility = 0;
        Drawable titleBackground = null;
        boolean switched = false;
        int loadingVisibility = 0;
        int textColor = 0;
        int cardColor = 0;
        boolean cardClickable = false;
        // 262111 is every bit from 1 to 131072 except 32. Reading stops when the only change is
        // the overlay bit.
        if ((262111 & dirtyFlags) != 0) {
            // 135169 = 131072 | 4096 | 1: a full rebind, a new view model, or a change to local id
            // 0 re-reads the title visibility. The blocks below follow the same pattern with their
            // own bit.
            if ((dirtyFlags & 135169) != 0) {
                ObservableInt titleVisibilityField;
                if (viewModel != null) {
                    titleVisibilityField = viewModel.getTitleVisibility();
                } else {
                    titleVisibilityField = null;
                }
                // Registering a different object or null under the same id moves the listener from
                // the old observable, so a replaced field stops dirtying this binding.
                updateRegistration(0, titleVisibilityField);
                if (titleVisibilityField != null) {
                    titleVisibility = titleVisibilityField.get();
                }
            }
            if ((dirtyFlags & 135170) != 0) {
                ObservableInt iconVisibilityField;
                if (viewModel != null) {
                    iconVisibilityField = viewModel.getIconVisibility();
                } else {
                    iconVisibilityField = null;
                }
                updateRegistration(1, iconVisibilityField);
                if (iconVisibilityField != null) {
                    iconVisibility = iconVisibilityField.get();
                }
            }
            if ((dirtyFlags & 135172) != 0) {
                ObservableInt stateIconResField;
                if (viewModel != null) {
                    stateIconResField = viewModel.getStateIconRes();
                } else {
                    stateIconResField = null;
                }
                updateRegistration(2, stateIconResField);
                if (stateIconResField != null) {
                    stateIconRes = stateIconResField.get();
                }
            }
            if ((dirtyFlags & 135176) != 0) {
                ObservableField stateIconDrawableField;
                if (viewModel != null) {
                    stateIconDrawableField = viewModel.getStateIconDrawable();
                } else {
                    stateIconDrawableField = null;
                }
                updateRegistration(3, stateIconDrawableField);
                if (stateIconDrawableField != null) {
                    stateIconDrawable = (Drawable) stateIconDrawableField.get();
                }
            }
            if ((dirtyFlags & 135184) != 0) {
                ObservableInt actionIconVisibilityField;
                if (viewModel != null) {
                    actionIconVisibilityField = viewModel.getActionIconVisibility();
                } else {
                    actionIconVisibilityField = null;
                }
                updateRegistration(4, actionIconVisibilityField);
                if (actionIconVisibilityField != null) {
                    actionIconVisibility = actionIconVisibilityField.get();
                }
            }
            // 135168 is only the full-rebind and view-model bits. Subtitle, switch listener and
            // status are plain getters, so later changes to them show only after setViewModel, a
            // view-model change notice or invalidateAll.
            if ((dirtyFlags & 135168) != 0 && viewModel != null) {
                subtitle = viewModel.getSubtitle();
                switchListener = viewModel.getSwitchListener();
                status = viewModel.getStatusText();
            }
            if ((dirtyFlags & 135232) != 0) {
                ObservableField cardForegroundField;
                if (viewModel != null) {
                    cardForegroundField = viewModel.getCardForeground();
                } else {
                    cardForegroundField = null;
                }
                updateRegistration(6, cardForegroundField);
                if (cardForegroundField != null) {
                    cardForeground = (Drawable) cardForegroundField.get();
                }
            }
            if ((dirtyFlags & 135296) != 0) {
                ObservableBoolean switchEnabledField;
                if (viewModel != null) {
                    switchEnabledField = viewModel.getSwitchEnabled();
                } else {
                    switchEnabledField = null;
                }
                updateRegistration(7, switchEnabledField);
                if (switchEnabledField != null) {
                    switchEnabled = switchEnabledField.get();
                }
            }
            if ((dirtyFlags & 135424) != 0) {
                ObservableInt switchVisibilityField;
                if (viewModel != null) {
                    switchVisibilityField = viewModel.getSwitchVisibility();
                } else {
                    switchVisibilityField = null;
                }
                updateRegistration(8, switchVisibilityField);
                if (switchVisibilityField != null) {
                    switchVisibility = switchVisibilityField.get();
                }
            }
            // Local id 9 holds getBadgeVisibility, and its value drives the included overlay's
            // root visibility below.
            if ((dirtyFlags & 135680) != 0) {
                ObservableInt dragOverlayVisibilityField;
                if (viewModel != null) {
                    dragOverlayVisibilityField = viewModel.getBadgeVisibility();
                } else {
                    dragOverlayVisibilityField = null;
                }
                updateRegistration(9, dragOverlayVisibilityField);
                if (dragOverlayVisibilityField != null) {
                    dragOverlayVisibility = dragOverlayVisibilityField.get();
                }
            }
            if ((dirtyFlags & 136192) != 0) {
                ObservableField titleBackgroundField;
                if (viewModel != null) {
                    titleBackgroundField = viewModel.getTitleBackground();
                } else {
                    titleBackgroundField = null;
                }
                updateRegistration(10, titleBackgroundField);
                if (titleBackgroundField != null) {
                    titleBackground = (Drawable) titleBackgroundField.get();
                }
            }
            if ((dirtyFlags & 137216) != 0) {
                ObservableBoolean switchedField;
                if (viewModel != null) {
                    switchedField = viewModel.getSwitchedState();
                } else {
                    switchedField = null;
                }
                updateRegistration(11, switchedField);
                if (switchedField != null) {
                    switched = switchedField.get();
                }
            }
            if ((dirtyFlags & 143360) != 0) {
                ObservableInt loadingVisibilityField;
                if (viewModel != null) {
                    loadingVisibilityField = viewModel.getLoadingVisibility();
                } else {
                    loadingVisibilityField = null;
                }
                updateRegistration(13, loadingVisibilityField);
                if (loadingVisibilityField != null) {
                    loadingVisibility = loadingVisibilityField.get();
                }
            }
            if ((dirtyFlags & 151552) != 0) {
                ObservableInt textColorField;
                if (viewModel != null) {
                    textColorField = viewModel.getTextColor();
                } else {
                    textColorField = null;
                }
                updateRegistration(14, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                }
            }
            if ((dirtyFlags & 167936) != 0) {
                ObservableInt cardColorField;
                if (viewModel != null) {
                    cardColorField = viewModel.getCardColor();
                } else {
                    cardColorField = null;
                }
                updateRegistration(15, cardColorField);
                if (cardColorField != null) {
                    cardColor = cardColorField.get();
                }
            }
            if ((dirtyFlags & 200704) != 0) {
                ObservableBoolean cardClickableField;
                if (viewModel != null) {
                    cardClickableField = viewModel.getCardClickable();
                } else {
                    cardClickableField = null;
                }
                updateRegistration(16, cardClickableField);
                if (cardClickableField != null) {
                    cardClickable = cardClickableField.get();
                }
            }
        }
        // From here values are applied to views. Each block tests the same mask as its read, so a
        // view is touched only when its source changed. For example, a switch toggle sets only bit
        // 2048, and only setSwitched runs.
        if ((dirtyFlags & 135680) != 0) {
            this.switchCard.getRoot().setVisibility(dragOverlayVisibility);
        }
        if ((dirtyFlags & 135170) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        // One loading visibility drives both the spinner and the loading background, so they
        // always show or hide together.
        if ((dirtyFlags & 143360) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
            this.loadingBackground.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 135176) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, stateIconDrawable);
        }
        // When both icon bits are dirty in one pass, such as a full rebind, this resource call
        // runs after the drawable adapter.
        if ((dirtyFlags & 135172) != 0) {
            BindingHelpers.setImageRes(this.stateIcon, stateIconRes);
        }
        if ((dirtyFlags & 135184) != 0) {
            this.actionIcon.setVisibility(actionIconVisibility);
        }
        if ((dirtyFlags & 151552) != 0) {
            // setImageTintList exists only from API 21, so on older builds the action icon keeps
            // its tint and only the two texts take the color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionIcon.setImageTintList(Converters.convertColorToColorStateList(textColor));
            }
            this.subtitleText.setTextColor(textColor);
            this.statusText.setTextColor(textColor);
        }
        if ((dirtyFlags & 135232) != 0) {
            this.cardView.setForeground(cardForeground);
        }
        // A single card color sets both the card background and the title text color.
        if ((dirtyFlags & 167936) != 0) {
            this.cardView.setCardBackgroundColor(cardColor);
            this.titleText.setTextColor(cardColor);
        }
        // Sets the shared listener and the card's clickable flag together from cardClickable, so
        // the card stops taking clicks when that value is false.
        if ((dirtyFlags & 200704) != 0) {
            ViewBindingAdapter.setOnClick(this.cardView, this.mCallback11, cardClickable);
        }
        if ((dirtyFlags & 135169) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 136192) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleBackground);
        }
        // The switch listener is swapped together with the texts, so a new view model also takes
        // over the switch's callbacks.
        if ((dirtyFlags & 135168) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.morphSwitch.setSwitchListener(switchListener);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 135424) != 0) {
            this.morphSwitch.setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 135296) != 0) {
            this.morphSwitch.setEnabled(switchEnabled);
        }
        if ((dirtyFlags & 137216) != 0) {
            this.morphSwitch.setSwitched(switched);
        }
        // Runs on every pass, whichever bits were set, so pending changes in the overlay binding
        // are applied together with this one.
        ViewDataBinding.executeBindingsOn(this.switchCard);
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or the included overlay still has work, so callers waiting for a
        // settled view check both.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.switchCard.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing into them. Bit 131072 alone satisfies
            // every read and apply mask.
            this.dirtyFlags = 131072;
        }
        this.switchCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument that executeBindings gave to updateRegistration.
        // Handler names do not always match what is registered there: id 1 holds icon visibility
        // and id 4 holds action-icon visibility. What matters is the bit each handler sets, which
        // matches the id's masks.
        switch (localFieldId) {
            case 0:
                return onChangeTitleVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeSubtitleVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeIconTint((ObservableInt) object, fieldId);
            case 3:
                return onChangeIconDrawable((ObservableField) object, fieldId);
            case 4:
                return onChangeIconVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeDragOverlay((BaseEmptyBinding) object, fieldId);
            case 6:
                return onChangeCardForeground((ObservableField) object, fieldId);
            case 7:
                return onChangeSwitchEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeSwitchVisibility((ObservableInt) object, fieldId);
            case 9:
                return onChangeOverlayVisibility((ObservableInt) object, fieldId);
            case 10:
                return onChangeTitleBackground((ObservableField) object, fieldId);
            case 11:
                return onChangeSwitched((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModel((FavoritePlugTile) object, fieldId);
            case 13:
                return onChangeLoadingVisibility((ObservableInt) object, fieldId);
            case 14:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 15:
                return onChangeCardColor((ObservableInt) object, fieldId);
            case 16:
                return onChangeCardClickable((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData-backed values in the overlay observe the same lifecycle.
        this.switchCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void performClick(int sourceId, View view) {
        // sourceId is ignored because only one click listener exists. A click before a view model
        // is set does nothing.
        DeviceTileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.notifyClicked();
        }
    }

    private FavoriteCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local observable ids, 0 to 16, that onFieldChange dispatches. The
        // indexes pick the parent's views out of the mapped array.
        super(bindingComponent, root, 17, (BaseEmptyBinding) bindings[12], (AppCompatImageView) bindings[4], (ProgressBar) bindings[11], (ImageView) bindings[7], (AppCompatImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (NewMorphSwitch) bindings[3], (TextView) bindings[8]);
        // invalidateAll at the end replaces this with the full-rebind bit before any pass can run.
        this.dirtyFlags = -1;
        // Registers the overlay binding as a child binding of this one.
        setContainedBinding(this.switchCard);
        // Clearing the tags that mapBindings used to find the views marks them as bound.
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        this.stateIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardView = (NewMorphCard) bindings[1];
        this.cardView.setTag(null);
        this.loadingBackground = (LoadingBackgroundView) bindings[10];
        this.loadingBackground.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.morphSwitch.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in performClick.
        this.mCallback11 = new ClickListener(this, 1);
        // Runs last, after all view fields are set, because it requests a rebind that touches
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false, so the caller can tell that this layout
        // does not use it.
        if (8 != variableId) {
            return false;
        }
        setViewModel((FavoritePlugTile) variable);
        return true;
    }
}
