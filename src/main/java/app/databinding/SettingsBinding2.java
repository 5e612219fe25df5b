/*
 * Binds a SettingsViewModel to the settings screen and passes its remote controller on to an
 * included layout held in switchItem. Three LiveData values from the view model (subtitle colour,
 * subtitle and error message) are observed in slots 0 to 2 and drive two texts, a tint and a text
 * colour. The level and remote controller are plain reads, refreshed only when the view model is
 * replaced. dirtyFlags uses 0x1 to 0x8 for the four slots, 0x10 for the view model and 0x20 for a
 * full rebind, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * reach into switchItem. Three click listeners route through performClick to the view model's
 * navigation methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.settings.SettingsViewModel;
import com.garlerio.smarthome.views.CurvedHeaderView;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import remotesettings.RemoteSettingsViewModel;

public class SettingsBinding2 extends SettingsBinding implements ClickListener.ClickAction {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 23 slots in all. The include under slot 1, the linear container, brings
        // layout_settings_remote into slot 9, which the constructor casts to SwitchItemBinding.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[] {"layout_settings_remote"},
                        new int[] {9},
                        new int[] {R.layout.layout_settings_remote});
        sViewsWithIds = new SparseIntArray();
        // The remaining views are found by id and stored in slots 10 to 22, after slots 0 to 9.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.settings_toolbar, 11);
        sViewsWithIds.put(R.id.settings_title, 12);
        sViewsWithIds.put(R.id.icon_fritz_box, 13);
        sViewsWithIds.put(R.id.curveView, 14);
        sViewsWithIds.put(R.id.settings_button_open_web, 15);
        sViewsWithIds.put(R.id.settings_privacy_arrow_icon, 16);
        sViewsWithIds.put(R.id.settings_imprint_icon, 17);
        sViewsWithIds.put(R.id.settings_imprint_title, 18);
        sViewsWithIds.put(R.id.settings_imprint_subtitle, 19);
        sViewsWithIds.put(R.id.settings_imprint_arrow_icon, 20);
        sViewsWithIds.put(R.id.new_morph_view_container, 21);
        sViewsWithIds.put(R.id.settings_button_reset_app, 22);
    }
    // one bit per observed field; 0x20 requests a full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ConstraintLayout privacyRow;
    @NonNull
    private final ConstraintLayout imprintRow;
    /**
     * Each listener wraps this binding with a fixed action id; executeBindings decides which view
     * gets which listener.
     */
    private final View.OnClickListener privacyClickListener;
    private final View.OnClickListener resetClickListener;
    private final View.OnClickListener webClickListener;

    public SettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses both tables to fill a 23-entry array; the constructor below relies on
        // each index holding the type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots: ids 0 to 2 for the LiveData values and 3
        // for the included binding.
        super(bindingComponent, root, 4
            , (CurvedHeaderView) bindings[14]
            , (MaterialButton) bindings[2]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[3]
            , (ScrollView) bindings[10]
            , (ComposeView) bindings[15]
            , (ComposeView) bindings[22]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (SwitchItemBinding) bindings[9]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            );
        this.resetButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.privacyRow = (ConstraintLayout) bindings[4];
        this.privacyRow.setTag(null);
        this.imprintRow = (ConstraintLayout) bindings[8];
        this.imprintRow.setTag(null);
        this.labelOne.setTag(null);
        this.iconFour.setTag(null);
        this.titleText.setTag(null);
        this.labelTwo.setTag(null);
        // switchItem is marked as contained in this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(switchItem);
        setRootTag(root);
        // These action ids come back in performClick: 1 opens the debug menu, 2 opens privacy and 3
        // the imprint.
        this.privacyClickListener = new ClickListener(this, 2);
        this.resetClickListener = new ClickListener(this, 3);
        this.webClickListener = new ClickListener(this, 1);
        // Starting from the full-rebind bit is what attaches the three listeners on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so both bindings are fully rebuilt on the same pass;
        // executeBindings ends by running the child.
        switchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (switchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getSubtitleColor LiveData, slot 1 getSubtitle, slot 2 getErrorMessage and
        // slot 3 the included binding; trace each bit by its slot number.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelSecondary((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelPrimary((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeRemoteState((SwitchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondary(androidx.lifecycle.MutableLiveData ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimary(androidx.lifecycle.MutableLiveData ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteState(SwitchItemBinding RemoteState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData in slots 0 to 2 is observed only once an owner is set, and the included binding
        // is given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.switchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // The view model itself is not registered. Replacing it sets 0x10, but changes inside it
        // reach the views only through the three LiveData slots.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.viewModel;
        int viewModelLevel = 0;
        RemoteSettingsViewModel viewModelRemoteController = null;
        LiveData viewModelSubtitleColor = null;
        Integer viewModelSubtitleColorGetValue = null;
        int viewModelSubtitleColorUnboxed = 0;
        LiveData viewModelTitle = null;
        String viewModelTitleGetValue = null;
        LiveData viewModelErrorMessage = null;
        String viewModelErrorMessageGetValue = null;

        // 0x37 = 0x1 + 0x2 + 0x4 + 0x10 + 0x20. Each inner mask is view model plus full (0x30)
        // with at most one LiveData bit.
        if ((dirtyFlags & 0x37L) != 0) {

            // Level and remote controller are plain reads, refreshed only when the view model is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelLevel = viewModel.getLevel();
                    viewModelRemoteController = viewModel.getRemoteController();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleColor = viewModel.getSubtitleColor();
                }
                // Registration happens even for a null LiveData, which drops the observer on the
                // one from a previous view model.
                updateLiveDataRegistration(0, viewModelSubtitleColor);

                if (viewModelSubtitleColor != null) {
                    viewModelSubtitleColorGetValue = (Integer) viewModelSubtitleColor.getValue();
                }
                // safeUnbox turns a missing colour into 0. For example, a null view model or an
                // unset LiveData gives labelTwo colour 0, fully transparent, and the same value
                // for the icon tint.
                viewModelSubtitleColorUnboxed = ViewDataBinding.safeUnbox(viewModelSubtitleColorGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // A LiveData with no value yet reads as null, which clears the title text.
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
                }
            }
        }
        // Listeners are attached only on the full-rebind bit and never change afterwards: the
        // reset button gets action 1, the privacy row action 2 and the imprint row action 3.
        if ((dirtyFlags & 0x20L) != 0) {
            this.resetButton.setOnClickListener(this.webClickListener);
            this.privacyRow.setOnClickListener(this.privacyClickListener);
            this.imprintRow.setOnClickListener(this.resetClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The value from getLevel is used directly as a visibility constant for the button.
            this.resetButton.setVisibility(viewModelLevel);
            // The remote controller is handed to the included binding before executeBindingsOn at
            // the end, so the child binds it in the same pass.
            this.switchItem.setViewModel(viewModelRemoteController);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // image tint lists need API 21
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconFour.setImageTintList(Converters.convertColorToColorStateList(viewModelSubtitleColorUnboxed));
            }
            // This runs at any API level, so below 21 only the label follows the colour.
            this.labelTwo.setTextColor(viewModelSubtitleColorUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        // This runs on every pass, whatever this binding's own flags were, and carries out any
        // pending work in the included layout after this binding's views are set.
        ViewDataBinding.executeBindingsOn(switchItem);
    }

    @Override
    public final void performClick(int __internalMethodIndex, View callbackArg_0) {
        // Each case reads the view model at click time and returns if it is null; an index other
        // than 1 to 3 does nothing.
        switch(__internalMethodIndex) {
            case 1: {
                SettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                }
                else {
                    return ;
                }

                // callback: viewModel.navigateToNetwork() (the debug menu)
                viewModel.navigateToNetwork();
                break;
            }
            case 2: {
                SettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                }
                else {
                    return ;
                }

                // callback: viewModel.openPrivacy()
                viewModel.navigateToPrivacy();
                break;
            }
            case 3: {
                SettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                }
                else {
                    return ;
                }

                // callback: viewModel.navigateToAdvanced() (the imprint)
                viewModel.navigateToAdvanced();
                break;
            }
        }
    }
}
