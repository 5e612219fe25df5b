/*
 * Maps each observable of a scan result row's view model onto one view property and updates only
 * the properties whose inputs changed. The view model itself is registered at local field 5, and
 * each of its ten observables at its own slot (0–4 and 6–10). A change in any slot ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings snapshots the bits, re-reads only the
 * observables whose mask matches, and applies them to the icons, progress bar, title and card;
 * clicks on the card reach performClick through the ClickListener and call the view model's
 * onSelected.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.views.NewMorphCard;
import app.zenmetec.ZenmeTecItemViewModel;

/**
 * Binds one scan result row to a ZenmeTecItemViewModel and acts as the click target for the
 * row card. ClickListener id 1 is the only callback it creates.
 */
public class ZenmeTecItemBinding extends SetupProgressBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and barrier have no binding expressions, so they are located by id and
        // placed at indices 8 and 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.item_fritz_box_scan_guideline_end, 8);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_item_scan_icon_barrier, 9);
    }
    // dirty flags: 0x1 icon tint, 0x2 status, 0x4 enabled, 0x8 badge, 0x10 label, 0x20 view model,
    // 0x40 shadow, 0x80 progress, 0x100 text color, 0x200 background color, 0x400 clickable,
    // 0x800 invalidate all
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final NewMorphCard mboundView1;
    /**
     * Click callback for the card, created once in the constructor and reused on every rebind.
     */
    private final View.OnClickListener mCallback5;

    public ZenmeTecItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 views in total: 0 is the root FrameLayout, 1 is the card, 2–7 are the bound icons,
        // text and progress bar, and 8–9 are the layout helpers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZenmeTecItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields, slots 0–10: one per observable, plus the view model at slot 5.
        super(bindingComponent, root, 11
            , (Barrier) bindings[9]
            , (ProgressBar) bindings[7]
            , (Guideline) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.progressBar.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NewMorphCard) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id created here, so performClick does not need to check
        // sourceId.
        mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so the next pass re-reads
                // every observable and reapplies every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 selects the view model; other ids are refused with false.
        if (8 == variableId) {
            setViewModel((ZenmeTecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ZenmeTecItemViewModel ViewModel) {
        // Registering the view model at slot 5 lets a whole-object change notification from it set
        // 0x20 through onChangeViewModel. That refreshes every view just as a new model would.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to sources and bits as follows: 0 primary text colour 0x1, 1 connected
        // visibility 0x2, 2 selection visibility 0x4, 3 primary tint 0x8, 4 gateway visibility
        // 0x10, 5 view model 0x20, 6 enabled 0x40, 7 in-progress visibility 0x80, 8 secondary text
        // colour 0x100, 9 background colour 0x200, 10 supported state 0x400. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIcon((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemSubtitle((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemBadge((ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeItemLabel((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((ZenmeTecItemViewModel) object, fieldId);
            case 6 :
                return onChangeItemEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemProgress((ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemColor((ObservableInt) object, fieldId);
            case 9 :
                return onChangeItemTitle((ObservableInt) object, fieldId);
            case 10 :
                return onChangeItemHint((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZenmeTecItemViewModel ViewModel, int fieldId) {
        // In every handler here, only field id 0 marks a bit; other field ids return false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIcon(ObservableInt ItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColor(ObservableInt ItemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabel(ObservableInt ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBadge(ObservableField<?> ItemBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(ObservableInt ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgress(ObservableInt ItemProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(ObservableBoolean ItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableInt ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableInt ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHint(ObservableBoolean ItemHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
            // Snapshot and clear under the lock, so observable changes arriving during this pass
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ZenmeTecItemViewModel viewModel = mViewModel;
        int viewModelPrimaryTextColorGet = 0;
        int viewModelStatusGet = 0;
        int viewModelEnabledGet = 0;
        Drawable viewModelBadgeGet = null;
        int viewModelLabelGet = 0;
        String viewModelTitle = null;
        boolean viewModelShadowEnabledGet = false;
        int viewModelProgressGet = 0;
        int viewModelColorGet = 0;
        int viewModelBackgroundColorGet = 0;
        boolean viewModelClickableGet = false;

        // 0xfff covers all twelve bits. Each inner mask is 0x800 | 0x20 | the observable's own
        // bit, for example 0x821 for the primary text colour. So a source is re-read when it
        // changed, when the model was replaced, or on a full invalidate.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableInt viewModelPrimaryTextColor = null;
                if (viewModel != null) {
                    viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                }
                // updateRegistration moves slot 0 to the current observable, or leaves it
                // observing nothing when the model is null; each slot below is handled the same
                // way.
                updateRegistration(0, viewModelPrimaryTextColor);
                if (viewModelPrimaryTextColor != null) {
                    viewModelPrimaryTextColorGet = viewModelPrimaryTextColor.get();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getConnectedVisibility();
                }
                updateRegistration(1, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x824L) != 0) {
                ObservableInt viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getSelectionVisibility();
                }
                updateRegistration(2, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x828L) != 0) {
                ObservableField<?> viewModelBadge = null;
                if (viewModel != null) {
                    viewModelBadge = viewModel.getPrimaryTint();
                }
                updateRegistration(3, viewModelBadge);
                if (viewModelBadge != null) {
                    viewModelBadgeGet = (Drawable) viewModelBadge.get();
                }
            }
            if ((dirtyFlags & 0x830L) != 0) {
                ObservableInt viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getGatewayVisibility();
                }
                updateRegistration(4, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // The device name is a plain value with no observable, so it is re-read only when the
            // model is replaced or everything is invalidated (0x820).
            if ((dirtyFlags & 0x820L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getDeviceName();
            }
            if ((dirtyFlags & 0x860L) != 0) {
                ObservableBoolean viewModelShadowEnabled = null;
                if (viewModel != null) {
                    viewModelShadowEnabled = viewModel.getEnabled();
                }
                updateRegistration(6, viewModelShadowEnabled);
                if (viewModelShadowEnabled != null) {
                    viewModelShadowEnabledGet = viewModelShadowEnabled.get();
                }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getInProgressVisibility();
                }
                updateRegistration(7, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableInt viewModelColor = null;
                if (viewModel != null) {
                    viewModelColor = viewModel.getSecondaryTextColor();
                }
                updateRegistration(8, viewModelColor);
                if (viewModelColor != null) {
                    viewModelColorGet = viewModelColor.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableInt viewModelBackgroundColor = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(9, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean viewModelClickable = null;
                if (viewModel != null) {
                    viewModelClickable = viewModel.getSupportedState();
                }
                updateRegistration(10, viewModelClickable);
                if (viewModelClickable != null) {
                    viewModelClickableGet = viewModelClickable.get();
                }
            }
        }
        // Visibility values are passed straight to setVisibility. An absent model or observable
        // leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x8a0L) != 0) {
            this.progressBar.setVisibility(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            this.secondIcon.setVisibility(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            this.thirdIcon.setVisibility(viewModelLabelGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            this.firstIcon.setVisibility(viewModelStatusGet);
        }
        // setImageTintList exists only from API 21, so older devices keep the icon's default tint.
        if (((dirtyFlags & 0x821L) != 0) && (getBuildSdkInt() >= 21)) {
            this.actionIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelPrimaryTextColorGet));
        }
        // For example, if only the secondary text colour changes, the flags are 0x100. Only the
        // 0x920 test matches, so the title colour is updated and every other view is left as it
        // was.
        if ((dirtyFlags & 0x920L) != 0) {
            this.titleText.setTextColor(viewModelColorGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            // The primary tint observable holds a Drawable that becomes the card's foreground;
            // null removes the foreground.
            this.mboundView1.setForeground(viewModelBadgeGet);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            this.mboundView1.setShadowEnabled(viewModelShadowEnabledGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.mboundView1.setCardBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // setOnClick installs mCallback5 and applies the supported-state flag as the card's
            // clickable state. With false, the listener stays attached but the card is not
            // clickable.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback5, viewModelClickableGet);
        }
    }
    @Override
    public final void performClick(int sourceId , View callbackArg_0) {
        ZenmeTecItemViewModel viewModel = mViewModel;
        // The model is read at click time, so the latest setViewModel call decides who receives
        // onSelected; with no model the click is ignored.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelected();
        }
    }
}
