/*
 * Binds a heat-regulator device screen to a ButtonViewModel. LiveData from the model drives
 * several views: the text of the subtitle view, the icon's visibility, the title's enabled state
 * and alpha, two hint bindings, the refresh spinner, a gauge drawable and the visibility of the
 * view held in root. Three plain header states are handed to included bindings. Clicks on the
 * title, the statistics row and the morph view, plus a swipe-to-refresh, go through ClickListener
 * and RefreshListener to performClick and run, which call the model. Each change sets a bit in
 * dirtyFlags, and executeBindings clears the bits under the lock and updates only the matching
 * views. It then always runs the six included bindings, so their own pending work is applied in
 * the same pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callbacks.ClickListener;
import app.databinding.callbacks.RefreshListener;
import com.garlerio.smarthome.ui.device.button.ButtonViewModel;
import com.garlerio.smarthome.views.NewMorphView;
import app.common.ScaleMode;
import app.ui.controls.HeaderViewModel;
import app.device.viewmodel.BaseDeviceViewModel;
import app.ui.heatregulator.HeaderViewState;
import app.ui.heatregulator.TintedIconState;
import app.bindings.BindingHelpers;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class HeatRegulatorBinding extends ButtonLayoutBinding2 implements ClickListener.ClickAction, RefreshListener.RefreshAction {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener refreshClickListener;
    private final View.OnClickListener statisticsClickListener;
    private final View.OnClickListener helpClickListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final RelativeLayout topLayout;
    private final RelativeLayout bottomLayout;
    private final ImageView icon2;
    private final ViewModelBinding hintTop;
    private final ViewModelBinding hintBottom;
    // Each bit marks a binding expression that must be re-evaluated on the next pass.
    private long dirtyFlags = -1L;

    static {
        // Three host views carry included layouts. Slot 1 hosts the toolbar at slot 15. Slot 2
        // hosts the wide card button and two device hints at slots 12 to 14. Slot 6 hosts two
        // value presenters at slots 10 and 11.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(1, new String[]{"layout_default_toolbar"}, new int[]{15}, new int[]{com.garlerio.smarthome.R.layout.layout_default_toolbar});
        includes.setIncludes(2, new String[]{"layout_wide_card_button", "layout_device_hint", "layout_device_hint"}, new int[]{12, 13, 14}, new int[]{com.garlerio.smarthome.R.layout.layout_wide_card_button, com.garlerio.smarthome.R.layout.layout_device_hint, com.garlerio.smarthome.R.layout.layout_device_hint});
        includes.setIncludes(6, new String[]{"layout_val_presenter_big", "layout_val_presenter_big"}, new int[]{10, 11}, new int[]{com.garlerio.smarthome.R.layout.layout_val_presenter_big, com.garlerio.smarthome.R.layout.layout_val_presenter_big});
        // These three views carry no binding tag and are found by id, into slots 16, 17 and 18.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garlerio.smarthome.R.id.icon, 16);
        viewsWithIds.put(com.garlerio.smarthome.R.id.device_state_layout, 17);
        viewsWithIds.put(com.garlerio.smarthome.R.id.scroll_helper, 18);
    }

    public HeatRegulatorBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 slots cover the tagged views (0 to 9), the included bindings (10 to 15) and the
        // id-found views (16 to 18).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    /**
     * Handles local field 3, cast as the NewMorphCardItemBinding. Bit 8 is left out of every mask
     * executeBindings tests, so a change here sets no view value itself. It only leaves the
     * binding pending, and the pass that follows still runs executeBindingsOn on the included
     * bindings.
     */
    private boolean onChangeHintTopState(NewMorphCardItemBinding cardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 11, the toolbar binding. Its bit 2048 is also outside every mask tested
     * in executeBindings.
     */
    private boolean onChangeRefreshButtonState(DefaultToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2048;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 6, cast as a SectionBinding. Its bit 64 is also outside every mask
     * tested in executeBindings.
     */
    private boolean onChangeHintBottomState(SectionBinding cardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 8, also cast as a SectionBinding. Its bit 256 is also outside every mask
     * tested in executeBindings.
     */
    private boolean onChangeHintTopTextState(SectionBinding c, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 0, the title LiveData. Bit 1 feeds mask 12289, which writes the subtitle
     * view's text.
     */
    private boolean onChangeTitleState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 1, the status-icon visibility LiveData. Bit 2 feeds mask 12290, which
     * sets the icon view's visibility.
     */
    private boolean onChangeSubtitleState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 5, the bottom hint state LiveData. Bit 32 feeds mask 12320, which passes
     * the state to hintBottom.
     */
    private boolean onChangeStatusState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 9, the icon drawable LiveData. Bit 512 feeds mask 12800, which sets the
     * drawable on icon2.
     */
    private boolean onChangeIconState(androidx.lifecycle.MutableLiveData icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 7, the offline flag LiveData. Bit 128 feeds mask 12416, which sets the
     * refreshing state of the swipe layout.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 4, the top hint state LiveData. Bit 16 feeds mask 12304, which passes
     * the state to hintTop.
     */
    private boolean onChangeEnabledState(androidx.lifecycle.MutableLiveData enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 2, the scale-mode LiveData. Bit 4 feeds mask 12292, which sets both the
     * title's enabled state and its alpha.
     */
    private boolean onChangeHintState(androidx.lifecycle.MutableLiveData hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Handles local field 10, a visibility LiveData. Bit 1024 feeds mask 13312, which sets the
     * visibility of the view held in root.
     */
    private boolean onChangeBadgeState(androidx.lifecycle.MutableLiveData badge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and clearing the flags under the lock lets a change arriving mid-pass mark a
        // fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        ButtonViewModel model = this.viewModel;

        boolean enabled;
        String title = null;
        int icon;
        float alpha;
        int badge;
        TintedIconState topHintState = null;
        TintedIconState bottomHintState = null;
        boolean loading = false;
        Drawable gaugeIcon = null;
        HeaderViewState topHeaderViewState = null;
        HeaderViewModel rightHeaderViewState = null;
        HeaderViewState bottomHeaderViewState = null;

        // 14007 is the OR of bits 1, 2, 4, 16, 32, 128, 512, 1024, 4096 and 8192: every LiveData
        // bit plus the model and invalidation bits. The included-binding bits 8, 64, 256 and 2048
        // are not part of it. Each inner mask is 12288 (4096 | 8192) plus one LiveData bit, for
        // example 12289 = 12288 + 1 for the title.
        if ((dirtyFlagsLocal & 14007) != 0) {

            if ((dirtyFlagsLocal & 12289) != 0) {

                LiveData<String> titleLiveData = model != null ? model.getTitle() : null;
                // Registering under local id 0 swaps the observer to this model's LiveData, or
                // clears it when there is none. Later changes then come back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
            if ((dirtyFlagsLocal & 12290) != 0) {

                LiveData<Integer> buttonStateLiveData = model != null ? model.getStatusIconVisibility() : null;
                updateLiveDataRegistration(1, buttonStateLiveData);
                // A null Integer unboxes to 0 (View.VISIBLE), so the icon stays visible when there
                // is no model or no value.
                icon = ViewDataBinding.safeUnbox(buttonStateLiveData != null ? buttonStateLiveData.getValue() : null);
            } else {
                icon = 0;
            }
            if ((dirtyFlagsLocal & 12292) != 0) {

                LiveData<ScaleMode> scaleModeLive = model != null ? model.getScaleMode() : null;
                updateLiveDataRegistration(2, scaleModeLive);
                ScaleMode scaleMode = scaleModeLive != null ? scaleModeLive.getValue() : null;

                // Enabled state and alpha come from the same ScaleMode so they always change
                // together. A null ScaleMode disables the title and gives alpha 0.0, which makes
                // it fully transparent.
                if (scaleMode != null) {
                    enabled = scaleMode.getEnabled();
                    alpha = scaleMode.getScale();
                } else {
                    enabled = false;
                    alpha = 0.0f;
                }
            } else {
                enabled = false;
                alpha = 0;
            }
            if ((dirtyFlagsLocal & 12304) != 0) {

                LiveData<TintedIconState> stateLiveData = model != null ? model.getTopHintState() : null;
                updateLiveDataRegistration(4, stateLiveData);
                if (stateLiveData != null) {
                    topHintState = stateLiveData.getValue();
                }
            }
            if ((dirtyFlagsLocal & 12320) != 0) {

                LiveData<TintedIconState> stateLiveData = model != null ? model.getBottomHintState() : null;
                updateLiveDataRegistration(5, stateLiveData);
                if (stateLiveData != null) {
                    bottomHintState = stateLiveData.getValue();
                }
            }
            // Mask 12288 only. These three states come from plain getters, not LiveData, so they
            // are read only when the model is replaced or everything is invalidated, and later
            // changes inside the model are not observed.
            if ((dirtyFlagsLocal & 12288) != 0) {
                if (model != null) {
                    topHeaderViewState = model.getTopHeaderState();
                    rightHeaderViewState = model.getActionBarState();
                    bottomHeaderViewState = model.getBottomHeaderState();
                }
            }
            if ((dirtyFlagsLocal & 12416) != 0) {

                LiveData<Boolean> loadingLiveData = model != null ? model.getOfflineFlag() : null;
                updateLiveDataRegistration(7, loadingLiveData);
                // A null Boolean unboxes to false, which stops the refresh spinner when there is
                // no model or value.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            }
            if ((dirtyFlagsLocal & 12800) != 0) {

                LiveData<Drawable> iconLiveData = model != null ? model.getIcon() : null;
                updateLiveDataRegistration(9, iconLiveData);
                gaugeIcon = iconLiveData != null ? iconLiveData.getValue() : null;
            }
            if ((dirtyFlagsLocal & 13312) != 0) {

                LiveData<Integer> badgeLiveData = model != null ? model.getVisibilityLiveData() : null;
                updateLiveDataRegistration(10, badgeLiveData);
                // As with the icon visibility, a null value gives 0, so the view in root stays
                // visible.
                badge = ViewDataBinding.safeUnbox(badgeLiveData != null ? badgeLiveData.getValue() : null);
            } else {
                badge = 0;
            }
        } else {
            icon = 0;
            alpha = 0;
            badge = 0;
            enabled = false;
        }
        // Bit 8192 only: this is one-time setup done on construction and on invalidateAll. It
        // attaches the three click listeners and the refresh listener and gives the switch row its
        // color, drawable and label. A plain model change does not repeat it.
        if ((dirtyFlagsLocal & 8192) != 0) {

            this.title.setOnClickListener(this.helpClickListener);
            // The white color and the label string are read through the root view's resources, so
            // they follow the current configuration.
            this.switchRow.setIconRes(ViewDataBinding.getColorFromResource(this.getRoot(), com.garlerio.smarthome.R.color.white));
            this.switchRow.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231167));
            this.switchRow.setClickListener(this.statisticsClickListener);
            this.switchRow.setLabel(this.getRoot().getResources().getString(com.garlerio.smarthome.R.string.device_details_heat_regulator_statistics));
            this.morphView.setOnClickListener(this.refreshClickListener);
            BindingHelpers.setOnRefreshListener(this.refreshLayout, this.refreshListener);
        }
        if ((dirtyFlagsLocal & 12292) != 0) {

            this.title.setEnabled(enabled);
            // View.setAlpha exists from API level 11, hence the build check before calling it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.title.setAlpha(alpha);
            }
        }
        if ((dirtyFlagsLocal & 12416) != 0) {

            // The swipe layout's spinner mirrors the model's offline flag.
            this.refreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlagsLocal & 12290) != 0) {

            this.icon.setVisibility(icon);
        }
        if ((dirtyFlagsLocal & 12289) != 0) {

            // The title LiveData is written to the subtitle view, not to the title view, whose
            // state comes from the ScaleMode instead.
            TextViewBindingAdapter.setText(this.subtitle, title);
        }
        if ((dirtyFlagsLocal & 12288) != 0) {

            // The action-bar state goes to the toolbar binding, the bottom header state to
            // leftButton and the top header state to rightButton. With a null model all three
            // receive null.
            this.header.setViewModel(rightHeaderViewState);
            this.leftButton.setViewModel(bottomHeaderViewState);
            this.rightButton.setViewModel(topHeaderViewState);
        }
        if ((dirtyFlagsLocal & 12800) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon2, gaugeIcon);
        }
        if ((dirtyFlagsLocal & 12304) != 0) {

            this.hintTop.setViewModel(topHintState);
        }
        if ((dirtyFlagsLocal & 12320) != 0) {

            this.hintBottom.setViewModel(bottomHintState);
        }
        if ((dirtyFlagsLocal & 13312) != 0) {

            // This sets the visibility of the view held in the root field, which is separate from
            // the binding's root view.
            this.root.setVisibility(badge);
        }

        // These calls run on every pass, whatever the flags, after the setViewModel calls above.
        // That order means a new child model is applied within the same pass.
        ViewDataBinding.executeBindingsOn(this.hintTop);
        ViewDataBinding.executeBindingsOn(this.hintBottom);
        ViewDataBinding.executeBindingsOn(this.switchRow);
        ViewDataBinding.executeBindingsOn(this.leftButton);
        ViewDataBinding.executeBindingsOn(this.rightButton);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own flags are nonzero or if any of the six included
        // bindings has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.hintTop.hasPendingBindings()) {
            return true;
        }
        if (this.hintBottom.hasPendingBindings()) {
            return true;
        }
        if (this.switchRow.hasPendingBindings()) {
            return true;
        }
        if (this.leftButton.hasPendingBindings()) {
            return true;
        }
        if (this.rightButton.hasPendingBindings()) {
            return true;
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8192 rather than ORing is enough, because that bit is part of every mask.
            dirtyFlags = 8192;
        }
        // Each included binding is invalidated too, so the whole tree is re-evaluated on the next
        // pass.
        this.hintTop.invalidateAll();
        this.hintBottom.invalidateAll();
        this.switchRow.invalidateAll();
        this.leftButton.invalidateAll();
        this.rightButton.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1:
                return this.onChangeSubtitleState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2:
                return this.onChangeHintState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 3:
                return this.onChangeHintTopState((NewMorphCardItemBinding) observable, fieldId);
            case 4:
                return this.onChangeEnabledState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 5:
                return this.onChangeStatusState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 6:
                return this.onChangeHintBottomState((SectionBinding) observable, fieldId);
            case 7:
                return this.onChangeLoadingState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 8:
                return this.onChangeHintTopTextState((SectionBinding) observable, fieldId);
            case 9:
                return this.onChangeIconState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 10:
                return this.onChangeBadgeState((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 11:
                return this.onChangeRefreshButtonState((DefaultToolbarBinding) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their LiveData against the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.hintTop.setLifecycleOwner(lifecycleOwner);
        this.hintBottom.setLifecycleOwner(lifecycleOwner);
        this.switchRow.setLifecycleOwner(lifecycleOwner);
        this.leftButton.setLifecycleOwner(lifecycleOwner);
        this.rightButton.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void run(int viewId) {
        BaseDeviceViewModel model = this.viewModel;
        if ((model != null ? true : false)) {
            model.refresh();
        }
    }

    @Override
    public final void performClick(int viewId, View view) {
        ButtonViewModel model;
        // The ids match the listeners made in the constructor: 2 for the statistics row, 3 for the
        // title (help) and 4 for the morph view (refresh). Unknown ids and a null model do
        // nothing.
        switch (viewId) {
            case 2:
                model = this.viewModel;
                if ((model != null ? true : false)) {
                    model.showStatistics();
                }
                break;
            case 3:
                model = this.viewModel;
                if ((model != null ? true : false)) {
                    model.onHelpClick();
                }
                break;
            case 4:
                model = this.viewModel;
                if ((model != null ? true : false)) {
                    model.refresh();
                }
                break;
            default:
                break;
        }
    }

    public void setViewModel(ButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4096 is in every LiveData mask and in the header-state mask 12288, so the next
            // pass re-reads and re-registers all values from the new model.
            dirtyFlags |= 4096;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false without touching state.
        if (8 == variableId) {
            this.setViewModel((ButtonViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private HeatRegulatorBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 12 matches local field ids 0 to 11 in onFieldChange. Slots 12 to 15 are passed as
        // included bindings and slots 16 to 18 as views found by id.
        super(bindingComponent, root, 12, (TextView) objects[8], (NewMorphCardItemBinding) objects[12], (NewMorphView) objects[9], (SwipeRefreshLayout) objects[0], (ImageView) objects[5], (LinearLayout) objects[17], (TextView) objects[4], (DefaultToolbarBinding) objects[15], (SectionBinding) objects[13], (SectionBinding) objects[14], (FrameLayout) objects[16], (View) objects[18], (LinearLayout) objects[6], (ConstraintLayout) objects[7]);
        this.title.setTag(null);
        // Linking an included binding to this one as its container ties the child's rebinds to
        // this binding.
        this.setContainedBinding(this.switchRow);
        this.morphView.setTag(null);
        this.refreshLayout.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.leftButton);
        this.setContainedBinding(this.rightButton);
        // Slots 1 and 2 are the host layouts declared in the includes table for the toolbar and
        // for the card and hint layouts.
        this.topLayout = (RelativeLayout) objects[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) objects[2];
        this.bottomLayout.setTag(null);
        this.icon2 = (ImageView) objects[3];
        this.icon2.setTag(null);
        // Slots 10 and 11 are the two value-presenter includes hosted by slot 6.
        this.hintTop = (ViewModelBinding) objects[10];
        this.setContainedBinding(this.hintTop);
        this.hintBottom = (ViewModelBinding) objects[11];
        this.setContainedBinding(this.hintBottom);
        this.footer.setTag(null);
        this.root.setTag(null);
        this.setRootTag(root);
        // Each listener stores an id that performClick uses to dispatch: 4 refresh, 2 statistics,
        // 3 help.
        this.refreshClickListener = new ClickListener(this, 4);
        this.statisticsClickListener = new ClickListener(this, 2);
        this.helpClickListener = new ClickListener(this, 3);
        // The refresh listener's id 1 is passed to run, which ignores it.
        this.refreshListener = new RefreshListener(this, 1);
        // Replaces the initial -1 with 8192, invalidates the children and requests the first pass.
        this.invalidateAll();
    }
}
