/*
 * Lamp detail screen that binds LampViewModel from its navigation arguments, sets up the color
 * wheel and its sheet, and turns view-model events into navigation or sheet visibility changes.
 * The presets controller's sheetCollapsible LiveData is observed from onViewCreated until
 * onDestroyView, switching whether layoutA's BottomSheetBehavior can be dragged. Back presses are
 * consumed while the view model's mode is 3, hiding that sheet instead. A preset returned under
 * extra_saved_lamp_preset is passed to the view model, and presets are reloaded on every resume.
 */
package com.garlerio.smarthome.ui.device.lamp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;

import app.navigation3.PageTracker;

import app.ui.base.BaseViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.smarthome.utils.TelbeViaWeb;
import com.skydoves.colorpickerview.ColorPickerView;

import app.databinding.LampBinding;

import app.device.viewmodel.BaseDeviceViewModel;
import app.device.viewmodel.DeviceDetailState;

import ui.event.NavigateToDirection;
import ui.event.StateSaver;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.lamp.navigation.HiltLampFragment;
import app.lamp.navigation.LampFragmentArgs;
import app.lamp.navigation.LampFragmentDirections;

import layoutevents.HideLayoutEvent;
import layoutevents.ShowLayoutEvent;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import tracking.PageTrackable;
import tracking.TrackingState;

import com.skydoves.colorpickerview.flag.BubbleFlag;
import widgets.ViewVisibility;

public final class LampFragment extends HiltLampFragment implements StateSaver, PageTrackable {
    public static final Companion Companion = new Companion(null);
    public static final int stableBits = 8;

    /**
     * Set from outside after construction; getTracker throws UninitializedPropertyAccessException
     * if this is read while still null.
     */
    public PageTracker tracker;
    /**
     * Navigation arguments, resolved lazily from this fragment's argument bundle on the first
     * getArgs call and then reused.
     */
    private final Lazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LampFragmentArgs.class), new BundleSupplier(this));
    /**
     * Kept so onDestroyView can remove the exact observer instance that onViewCreated registered,
     * since removeObserver matches by instance.
     */
    private Observer scrollingObserver;

    @Override // ui.event.StateSaver
    public String getStateKey() {
        return "lamp_preset_res_key";
    }

    @Override // tracking.PageTrackable
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    @Override // tracking.PageTrackable
    public TrackingState.PageView getState() {
        // Building this state calls getTracker, so it throws while tracker is unset.
        return new TrackingState.PageView("Lamp device details", getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        }
        // That call throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LampFragmentArgs lampFragmentArgs = getArgs();
        // bind runs in onCreate, which comes before onViewCreated, so the view setup below works
        // with a view model that already has its arguments.
        if (lampFragmentArgs != null) {
            ((LampViewModel) getViewModel()).bind(lampFragmentArgs);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LampBinding binding = (LampBinding) getBinding();
        // Without a binding, nothing is configured and no observer is registered, so
        // scrollingObserver stays null and onDestroyView has nothing to remove.
        if (binding == null) {
            return;
        }
        ColorPickerView colorPicker = binding.colorsBinding.colorPicker;
        Intrinsics.checkNotNullExpressionValue(colorPicker, "binding.colorsLayout.colorWheel");
        // Gives the color picker a BubbleFlag as its flag view, which the picker library draws
        // over its selector.
        colorPicker.setFlagView(new BubbleFlag(getContext()));
        LiveData isScrollingEnabled = ((LampViewModel) getViewModel()).getPresetsController().getSheetCollapsible();
        final NestedScrollingChangeObserver nestedScrollingChangeObserver = new NestedScrollingChangeObserver(this);
        // Each Boolean from the LiveData goes through the function reference to
        // onNestedScrollingEnabledChanged, which sets whether the bottom sheet can be dragged.
        scrollingObserver = obj -> onViewCreated$lambda$1(nestedScrollingChangeObserver, obj);
        // observeForever is not tied to the view lifecycle, so the observer stays active until
        // onDestroyView removes it.
        isScrollingEnabled.observeForever(scrollingObserver);
    }

    @Override
    public void onBindingCreated(Object binding, Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);
        LampBinding lampBinding = (LampBinding) getRawBinding();
        // layoutA becomes null when the binding or its colors binding is missing, and
        // ViewVisibility.setUp is called with it either way.
        RelativeLayout relativeLayout = lampBinding != null && lampBinding.colorsBinding != null ? lampBinding.colorsBinding.layoutA : null;
        ViewVisibility.setUp(relativeLayout);
    }

    @Override
    public boolean shouldInterceptBack() {
        Integer num = (Integer) ((LampViewModel) getViewModel()).getMode().getValue();
        // Only mode 3 intercepts back; a null mode or any other value returns false and leaves the
        // back press to the caller.
        if (num == null || num.intValue() != 3) {
            return false;
        }
        LampBinding lampBinding = (LampBinding) getRawBinding();
        RelativeLayout relativeLayout = lampBinding != null && lampBinding.colorsBinding != null ? lampBinding.colorsBinding.layoutA : null;
        ViewVisibility.hide(relativeLayout);
        // Returning true reports the back press as consumed once the sheet is hidden.
        return true;
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        LampBinding lampBinding = (LampBinding) getRawBinding();
        // layoutA is looked up once before dispatch, so the show and hide branches share it, and
        // both may receive null.
        RelativeLayout relativeLayout = lampBinding != null && lampBinding.colorsBinding != null ? lampBinding.colorsBinding.layoutA : null;
        if (event instanceof ShowLayoutEvent) {
            ViewVisibility.show(relativeLayout);
            return;
        }
        if (event instanceof HideLayoutEvent) {
            ViewVisibility.hide(relativeLayout);
            return;
        }
        if (event instanceof LampViewModel.DeviceTarget) {
            // Opens the edit device screen for the event's device with a modal animation.
            NavigationHelper.navigate(this, new NavigateToDirection(LampFragmentDirections.Companion.actionLampFragmentToEditDeviceFragment(((LampViewModel.DeviceTarget) event).getDevice()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
            return;
        }
        if (event instanceof LampViewModel.PresetColors) {
            // Opens the preset editor with the event's preset and colors, also using a modal
            // animation.
            NavigationHelper.navigate(this, new NavigateToDirection(LampFragmentDirections.Companion.actionLampFragmentToEditPresetFragment(((LampViewModel.PresetColors) event).getPreset(), ((LampViewModel.PresetColors) event).getColors()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
            return;
        }
        if (event instanceof BaseDeviceViewModel.DeviceChangeEvent) {
            BaseDeviceViewModel.DeviceChangeEvent deviceChangeEvent = (BaseDeviceViewModel.DeviceChangeEvent) event;
            // A Lamp target reopens this lamp screen for the new device, while any other device
            // type goes to the plug screen; both pass on the event's on state.
            NavDirections actionLampFragmentToPlugFragment = deviceChangeEvent.getDevice() instanceof Lamp ? LampFragmentDirections.Companion.actionLampFragmentToLampFragment(deviceChangeEvent.getDevice(), null, false, deviceChangeEvent.isOn()) : LampFragmentDirections.Companion.actionLampFragmentToPlugFragment(deviceChangeEvent.getDevice(), false, deviceChangeEvent.isOn());
            NavigationHelper.navigate(this, new NavigateToDirection(actionLampFragmentToPlugFragment, false, false, null, null, 30, null));
            return;
        }
        if (event instanceof DeviceDetailState.DeviceSelection) {
            DeviceDetailState.DeviceSelection deviceSelection = (DeviceDetailState.DeviceSelection) event;
            boolean isGroup = deviceSelection.isGroup();
            TelbeViaWeb.Destination.DeviceDestination groupDetails;
            // A group opens the group details page in the web view and a single device opens its
            // device details page, both keyed by the selection's device id.
            if (isGroup) {
                groupDetails = new TelbeViaWeb.Destination.GroupDetails(deviceSelection.getDeviceId());
            } else {
                if (isGroup) {
                    throw new NoWhenBranchMatchedException();
                }
                groupDetails = new TelbeViaWeb.Destination.DeviceDetails(deviceSelection.getDeviceId());
            }
            NavDirections actionLampFragmentToFritzWebViewFragment = LampFragmentDirections.Companion.actionLampFragmentToFritzWebViewFragment(groupDetails);
            NavigationHelper.navigate(this, new NavigateToDirection(actionLampFragmentToFritzWebViewFragment, false, false, null, null, 30, null));
            return;
        }
        if (event instanceof DeviceDetailState.ClearSelection) {
            // A cleared selection opens the web interface help dialog.
            NavDirections actionLampFragmentToWebGuiButtonHelpDialog = LampFragmentDirections.Companion.actionLampFragmentToWebGuiButtonHelpDialog();
            NavigationHelper.navigate(this, new NavigateToDirection(actionLampFragmentToWebGuiButtonHelpDialog, false, false, null, null, 30, null));
        }
    }

    @Override // ui.event.StateSaver
    public void saveState(Bundle resultBundle) {
        SmartHomeLampPreset smartHomeLampPreset;
        Intrinsics.checkNotNullParameter(resultBundle, "resultBundle");
        // The selection changes only when the bundle contains the key; a value that is not a
        // SmartHomeLampPreset, including null, makes selectPreset receive null.
        if (resultBundle.containsKey("extra_saved_lamp_preset")) {
            Object obj = resultBundle.get("extra_saved_lamp_preset");
            if (obj instanceof SmartHomeLampPreset) {
                smartHomeLampPreset = (SmartHomeLampPreset) obj;
            } else {
                smartHomeLampPreset = null;
            }
            ((LampViewModel) getViewModel()).selectPreset(smartHomeLampPreset);
        }
    }

    @Override
    public void onDestroyView() {
        // The observer is removed only while the fragment is still added, which is also when
        // getViewModel is called here.
        if (isAdded()) {
            LiveData isScrollingEnabled = ((LampViewModel) getViewModel()).getPresetsController().getSheetCollapsible();
            final NestedScrollingChangeHandler nestedScrollingChangeHandler = new NestedScrollingChangeHandler(this);
            if (scrollingObserver != null) {
                // Clearing the field stops a second onDestroyView from removing the same observer
                // again.
                isScrollingEnabled.removeObserver(scrollingObserver);
                scrollingObserver = null;
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // A snack with no data hides the one on screen before super.onPause runs.
        BaseViewModel.showSnackWithDefaults((BaseViewModel) getViewModel(), null, 1, null);
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs first, and the presets are reloaded after it.
        super.onResume();
        ((LampViewModel) getViewModel()).refreshPresets();
    }

    // Static accessor used by the nested scrolling function references.
    public static final void onNestedScrollingEnabledChanged(LampFragment fragment, boolean enabled) {
        fragment.applyNestedScrolling(enabled);
    }

    /**
     * Follows layoutA to its CoordinatorLayout params and their behavior, and sets the draggable
     * flag only when that behavior is a BottomSheetBehavior. A missing binding, params of another
     * type or a different behavior make the call do nothing. For example, enabled false stops the
     * user from dragging the sheet.
     */
    private final void applyNestedScrolling(boolean enabled) {
        LampBinding lampBinding = (LampBinding) getBinding();
        View view = lampBinding != null && lampBinding.colorsBinding != null ? lampBinding.colorsBinding.layoutA : null;
        CoordinatorLayout.Behavior behavior = null;
        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        CoordinatorLayout.LayoutParams layoutParams2 = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            behavior = layoutParams2.getBehavior();
        }
        BottomSheetBehavior bottomSheetBehavior = behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior) behavior : null;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setDraggable(enabled);
        }
    }

    /**
     * Lets the Observer lambda pass each LiveData value to a Kotlin Function1, rejecting a null
     * function first.
     */
    private static final void onViewCreated$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void onViewCreated$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public LampFragmentArgs getArgs() {
        return (LampFragmentArgs) viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
