/*
 * Binds a favorites tile view model to a card that holds a switch, status icon, title, subtitle,
 * value text, progress bar, loading background and an included overlay binding. setViewModel
 * registers the model and marks it dirty. Each observable the card reads is tracked under its own
 * local field id, and a change callback for that id sets one bit in dirtyFlags. executeBindings
 * later takes a snapshot of those bits, rereads only the affected observables, pushes the values
 * to the views and then runs the included binding. A click on the card goes through a
 * ClickListener back into performClick, which forwards it to the model.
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
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoriteLampTile;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.bindings.BindingHelpers;
import app.devices.tile.DeviceTileViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.LoadingBackgroundView;
import com.garlerio.smarthome.views.NewMorphCard;
import com.garlerio.smarthome.views.NewMorphSwitch;

public class FavoriteCardBinding extends MorphSwitchBinding implements ClickListener.ClickAction {
    /**
     * Table of included layouts, filled in the static block. Its size of 12 matches the view count
     * that the public constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Null, so mapBindings finds no extra views by resource id; every view here is located through
     * its binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * One listener is created in the constructor and reused. executeBindings attaches it to the
     * card, and it calls performClick with index 1.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Bit set of pending work: bit 1 << n marks local field n (0–13) as changed, and 16384 (bit
     * 14) means rebind everything. Outside the constructor it is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags;
    /**
     * These views are held here because they are not slots of the superclass. They are taken from
     * fixed indices of the mapped array.
     */
    private final NewMorphCard morphCard;
    private final FrameLayout frameLayout;
    private final ConstraintLayout layout;
    private final LoadingBackgroundView loadingBackground;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        // The one include sits inside binding index 2 (the ConstraintLayout), and its binding is
        // stored at index 11 of the mapped array.
        includedLayouts.setIncludes(2, new String[]{"layout_favorite_drag_overlay"}, new int[]{11}, new int[]{R.layout.layout_favorite_drag_overlay});
        viewsWithIds = null;
    }

    public FavoriteCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the 12 tagged views under root into an array that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private FavoriteCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field ids (0–13) this binding can observe. The array indices
        // fix which view each superclass slot receives: index 3 is the switch and index 11 is the
        // included overlay binding.
        super(bindingComponent, root, 14, (BaseEmptyBinding) bindings[11], (AppCompatImageView) bindings[4], (ProgressBar) bindings[10], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (NewMorphSwitch) bindings[3], (TextView) bindings[7]);
        // Starts with every bit set. The invalidateAll call at the end replaces this with the
        // single rebind-all bit.
        this.dirtyFlags = -1;
        // Links the included binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.iconSection);
        this.checkIcon.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.morphCard = (NewMorphCard) bindings[1];
        this.morphCard.setTag((Object) null);
        this.layout = (ConstraintLayout) bindings[2];
        this.layout.setTag((Object) null);
        this.loadingBackground = (LoadingBackgroundView) bindings[9];
        this.loadingBackground.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.morphSwitch.setTag((Object) null);
        this.valueView.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Index 1 is what performClick later receives; this binding has a single click target.
        this.clickCallback = new ClickListener(this, 1);
        // Schedules the first full bind. Until that bind runs, the views show their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.iconSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384;
        }
        this.iconSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeValueObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeSubtitleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeTitleObservable((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeDragOverlay((BaseEmptyBinding) object, fieldId);
            case 5:
                return onChangeBackgroundObservable((androidx.databinding.ObservableField) object, fieldId);
            case 6:
                return onChangeAlphaObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeStrokeObservable((androidx.databinding.ObservableField) object, fieldId);
            case 8:
                return onChangeEnabledObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeCardViewModel((FavoriteLampTile) object, fieldId);
            case 10:
                return onChangeTextColorObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeVisibilityObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeIconTintObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeSwitchObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((FavoriteLampTile) variable);
        return true;
    }

    public void setViewModel(FavoriteLampTile viewModel) {
        // Registers the model itself under field 9, so a change notified by the model sets bit
        // 512. Bit 512 is in every read mask, so a model swap rereads and re-registers every
        // observable on the next pass.
        updateRegistration(9, viewModel);
        this.switchViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Field id 0 is the whole-object change id that ObservableInt and similar types send on every
     * set. Any other property id is ignored and returns false; the same rule holds in each handler
     * below. Bit 16 is left out of the outer read mask 32751, so this bit alone only lets the
     * included binding run.
     */
    private boolean onChangeDragOverlay(BaseEmptyBinding viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 1. executeBindings tests this bit to reread the observable registered under field
     * 0, which drives titleView visibility.
     */
    private boolean onChangeProgressObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which rereads field 1 and updates the visibility of checkIcon.
     */
    private boolean onChangeValueObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4, which rereads field 2 and reapplies the tint of statusIcon.
     */
    private boolean onChangeSubtitleObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 8, which rereads field 3 and replaces the drawable of statusIcon.
     */
    private boolean onChangeTitleObservable(androidx.databinding.ObservableField<Drawable> drawables, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 64, which rereads field 6 and updates the visibility of the included overlay's
     * root.
     */
    private boolean onChangeAlphaObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets bit 128, which rereads field 7 and replaces the background of titleView.
     */
    private boolean onChangeStrokeObservable(androidx.databinding.ObservableField<Drawable> drawables, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets bit 32, which rereads field 5 and replaces the foreground of the card.
     */
    private boolean onChangeBackgroundObservable(androidx.databinding.ObservableField<Drawable> drawables, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets bit 256, which rereads field 8 and updates the switched state of morphSwitch.
     */
    private boolean onChangeEnabledObservable(androidx.databinding.ObservableBoolean objects, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Sets the same bit 512 as setViewModel, so a whole-object change notified by the model
     * rereads everything, including the three plain getters.
     */
    private boolean onChangeCardViewModel(FavoriteLampTile viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Sets bit 4096, which rereads field 12, the color used for both the card background and the
     * title text.
     */
    private boolean onChangeIconTintObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Sets bit 1024, which rereads field 10 and updates both the progress bar and the loading
     * background.
     */
    private boolean onChangeTextColorObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Sets bit 2048, which rereads field 11 and updates the text color of subtitleView and
     * valueView.
     */
    private boolean onChangeVisibilityObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Sets bit 8192, which rereads field 13 and re-applies the click handling of the card.
     */
    private boolean onChangeSwitchObservable(androidx.databinding.ObservableBoolean objects, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the model is null, every getter is skipped, each local keeps its default and
        // updateRegistration(n, null) drops the old listener. For example, a null model leaves
        // titleVisibility at 0, which is View.VISIBLE.
        FavoriteLampTile viewModel = this.switchViewModel;
        int titleVisibility = 0;
        int checkIconVisibility = 0;
        int statusIconTint = 0;
        Drawable statusIconDrawable = null;
        String subtitleText = null;
        NewMorphSwitch.SwitchListener valueViewModelMorphListener = null;
        String statusTextValue = null;
        Drawable foregroundDrawable = null;
        int dragOverlayVisibility = 0;
        Drawable titleBackgroundDrawableValue = null;
        boolean switched = false;
        int progressVisibility = 0;
        int textColor = 0;
        int cardColor = 0;
        boolean clickable = false;
        // Read only the observables whose dirty bits are set.
        if ((dirtyFlags2 & 32751) != 0) {
            // Each mask is the field's own bit plus 512 (model replaced) plus 16384 (invalidate
            // all). For example, 16897 = 16384 + 512 + 1, so a model swap, a full invalidate or a
            // change to field 0 rereads the title visibility.
            if ((dirtyFlags2 & 16897) != 0) {
                androidx.databinding.ObservableInt titleVisibilityObservable = null;
                if (viewModel != null) {
                    titleVisibilityObservable = viewModel.getTitleVisibility();
                }
                // Registering again under the same id moves the listener to the current
                // observable, or removes it when the getter returned null.
                updateRegistration(0, titleVisibilityObservable);
                if (titleVisibilityObservable != null) {
                    titleVisibility = titleVisibilityObservable.get();
                }
            }
            if ((dirtyFlags2 & 16898) != 0) {
                androidx.databinding.ObservableInt checkIconVisibilityObservable = null;
                if (viewModel != null) {
                    checkIconVisibilityObservable = viewModel.getCheckIconVisibility();
                }
                updateRegistration(1, checkIconVisibilityObservable);
                if (checkIconVisibilityObservable != null) {
                    checkIconVisibility = checkIconVisibilityObservable.get();
                }
            }
            if ((dirtyFlags2 & 16900) != 0) {
                androidx.databinding.ObservableInt statusIconTintObservable = null;
                if (viewModel != null) {
                    statusIconTintObservable = viewModel.getStatusIconTint();
                }
                updateRegistration(2, statusIconTintObservable);
                if (statusIconTintObservable != null) {
                    statusIconTint = statusIconTintObservable.get();
                }
            }
            if ((dirtyFlags2 & 16904) != 0) {
                androidx.databinding.ObservableField<Drawable> statusIconObservable = null;
                if (viewModel != null) {
                    statusIconObservable = viewModel.getStatusIcon();
                }
                updateRegistration(3, statusIconObservable);
                if (statusIconObservable != null) {
                    statusIconDrawable = statusIconObservable.get();
                }
            }
            // These three are plain getters, not observables. They refresh only when bit 512 or
            // 16384 is set (mask 16896 = 16384 + 512), that is, on a model swap, a whole-object
            // change from the model or a full invalidate.
            if ((dirtyFlags2 & 16896) != 0 && viewModel != null) {
                subtitleText = viewModel.getSubtitle();
                valueViewModelMorphListener = viewModel.getSwitchListener();
                statusTextValue = viewModel.getStatusText();
            }
            if ((dirtyFlags2 & 16928) != 0) {
                androidx.databinding.ObservableField<Drawable> foregroundObservable = null;
                if (viewModel != null) {
                    foregroundObservable = viewModel.getCardForeground();
                }
                updateRegistration(5, foregroundObservable);
                if (foregroundObservable != null) {
                    foregroundDrawable = foregroundObservable.get();
                }
            }
            if ((dirtyFlags2 & 16960) != 0) {
                androidx.databinding.ObservableInt dragOverlayVisibilityObservable = null;
                if (viewModel != null) {
                    dragOverlayVisibilityObservable = viewModel.getBadgeVisibility();
                }
                updateRegistration(6, dragOverlayVisibilityObservable);
                if (dragOverlayVisibilityObservable != null) {
                    dragOverlayVisibility = dragOverlayVisibilityObservable.get();
                }
            }
            if ((dirtyFlags2 & 17024) != 0) {
                androidx.databinding.ObservableField<Drawable> titleBackgroundObservable = null;
                if (viewModel != null) {
                    titleBackgroundObservable = viewModel.getTitleBackground();
                }
                updateRegistration(7, titleBackgroundObservable);
                if (titleBackgroundObservable != null) {
                    titleBackgroundDrawableValue = titleBackgroundObservable.get();
                }
            }
            if ((dirtyFlags2 & 17152) != 0) {
                androidx.databinding.ObservableBoolean switchedObservable = null;
                if (viewModel != null) {
                    switchedObservable = viewModel.getSwitchedState();
                }
                updateRegistration(8, switchedObservable);
                if (switchedObservable != null) {
                    switched = switchedObservable.get();
                }
            }
            if ((dirtyFlags2 & 17920) != 0) {
                androidx.databinding.ObservableInt progressVisibilityObservable = null;
                if (viewModel != null) {
                    progressVisibilityObservable = viewModel.getLoadingVisibility();
                }
                updateRegistration(10, progressVisibilityObservable);
                if (progressVisibilityObservable != null) {
                    progressVisibility = progressVisibilityObservable.get();
                }
            }
            if ((dirtyFlags2 & 18944) != 0) {
                androidx.databinding.ObservableInt textColorObservable = null;
                if (viewModel != null) {
                    textColorObservable = viewModel.getTextColor();
                }
                updateRegistration(11, textColorObservable);
                if (textColorObservable != null) {
                    textColor = textColorObservable.get();
                }
            }
            if ((dirtyFlags2 & 20992) != 0) {
                androidx.databinding.ObservableInt iconTintObservableValue = null;
                if (viewModel != null) {
                    iconTintObservableValue = viewModel.getCardColor();
                }
                updateRegistration(12, iconTintObservableValue);
                if (iconTintObservableValue != null) {
                    cardColor = iconTintObservableValue.get();
                }
            }
            if ((dirtyFlags2 & 25088) != 0) {
                androidx.databinding.ObservableBoolean switchViewModelObservable = null;
                if (viewModel != null) {
                    switchViewModelObservable = viewModel.getClickableState();
                }
                updateRegistration(13, switchViewModelObservable);
                if (switchViewModelObservable != null) {
                    clickable = switchViewModelObservable.get();
                }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is written only when
        // its value was just reread. A value that was not reread still holds its default and would
        // overwrite the view wrongly.
        if ((dirtyFlags2 & 16960) != 0) {
            this.iconSection.getRoot().setVisibility(dragOverlayVisibility);
        }
        if ((dirtyFlags2 & 16898) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
        }
        if ((dirtyFlags2 & 17920) != 0) {
            // One visibility value drives both the progress bar and its loading background, so the
            // two show and hide together.
            this.progressBar.setVisibility(progressVisibility);
            this.loadingBackground.setVisibility(progressVisibility);
        }
        if ((dirtyFlags2 & 16904) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
        }
        if ((dirtyFlags2 & 16900) != 0) {
            BindingHelpers.setImageTint(this.statusIcon, statusIconTint);
        }
        if ((dirtyFlags2 & 16928) != 0) {
            this.morphCard.setForeground(foregroundDrawable);
        }
        if ((dirtyFlags2 & 20992) != 0) {
            // The card color from field 12 is also applied as the title text color.
            this.morphCard.setCardBackgroundColor(cardColor);
            this.titleView.setTextColor(cardColor);
        }
        if ((dirtyFlags2 & 25088) != 0) {
            // Attaches the shared callback and sets the card clickable from the model's clickable
            // state. With a null model, clickable stays false.
            ViewBindingAdapter.setOnClick(this.morphCard, this.clickCallback, clickable);
        }
        if ((dirtyFlags2 & 16897) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags2 & 17024) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, titleBackgroundDrawableValue);
        }
        if ((dirtyFlags2 & 18944) != 0) {
            this.subtitleView.setTextColor(textColor);
            this.valueView.setTextColor(textColor);
        }
        if ((dirtyFlags2 & 16896) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            // The switch listener is replaced in the same block as the texts, so after a model
            // swap the switch reports to the new model's listener.
            this.morphSwitch.setSwitchListener(valueViewModelMorphListener);
            TextViewBindingAdapter.setText(this.valueView, statusTextValue);
        }
        if ((dirtyFlags2 & 17152) != 0) {
            this.morphSwitch.setSwitched(switched);
        }
        // Runs the included binding's pending work at the end of every pass, even when none of the
        // bits above was set.
        ViewDataBinding.executeBindingsOn(this.iconSection);
    }

    @Override
    public final void performClick(int index, View view) {
        FavoriteLampTile viewModel = this.switchViewModel;
        boolean isInLoginFlow = true;
        if (viewModel == null) {
            isInLoginFlow = false;
        }
        if (isInLoginFlow) {
            ((DeviceTileViewModel) viewModel).notifyClicked();
        }
    }
}
