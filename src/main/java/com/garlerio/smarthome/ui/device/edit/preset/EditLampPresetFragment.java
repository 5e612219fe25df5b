package com.garlerio.smarthome.ui.device.edit.preset;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;

import app.common2.BundleSupplier;
import app.databinding.EditLampPresetBinding;
import app.devices.NameEditViewModel;
import app.devices.icons.DeviceIcon;
import app.navigation3.PageTracker;
import app.ui.editpreset.EditLampPresetFragmentArgs;
import app.ui.editpreset.EditLampPresetFragmentDirections;
import app.ui.editpreset.HiltEditLampPresetFragment;
import app.ui.util.ViewExtensionsKt;

import buttons.AppTheme;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.RoundedButtonKt;

import com.garlerio.smarthome.R;

import events.NavigateBackEvent;
import events.RequestColorsEvent;
import events.ToggleColorsEvent;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import tracking.PageTrackable;
import tracking.TrackingState;

import ui.event.NavigateToDirection;
import ui.event.StateSaver;

import widgets.ViewVisibility;

/**
 * Edit screen for a lamp preset. It binds the preset and colours from its arguments, opens the
 * icon picker, whose result comes back through saveState, and hands a saved or deleted preset to
 * the lamp screen as a fragment result.
 */
public final class EditLampPresetFragment extends HiltEditLampPresetFragment implements StateSaver, PageTrackable {
    /**
     * Assigned by the injector before getState or track runs; getTracker throws while it is null.
     */
    public PageTracker tracker;
    /**
     * The arguments are parsed from the fragment's arguments bundle on first access and then kept.
     */
    private final Lazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditLampPresetFragmentArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditLampPresetFragmentArgs args = getNavArgs();
        EditLampPresetViewModel viewModel = (EditLampPresetViewModel) getViewModel();
        // applyArguments may run only once per view model. A view model kept across a recreated
        // fragment already holds the colours, so it is skipped then.
        if (args != null && viewModel.getColorList().getValue() == null) {
            viewModel.applyArguments(args);
        }
    }

    /**
     * The footer holds the save button, enabled and spinning as the view model's action and loading
     * states say, as on the edit device screen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditLampPresetBinding binding = (EditLampPresetBinding) getRawBinding();
        if (binding == null) {
            return;
        }
        binding.composeFooter.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1470357207, true, new Function2() {
            @Override
            public Object invoke(Object composerObject, Object changed) {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EditLampPresetViewModel viewModel = (EditLampPresetViewModel) getViewModel();
                State<Boolean> isSaveEnabled = SnapshotStateKt.collectAsState(viewModel.getActionEnabledState(), null, composer, 8, 1);
                State<Boolean> isLoading = SnapshotStateKt.collectAsState(viewModel.getLoadingState(), null, composer, 8, 1);
                Modifier modifier = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getPrimary()),
                        AppTheme.INSTANCE.getDimensions().getSecondary());
                RoundedButtonKt.RoundedButton(modifier, getString(R.string.edit_room_save_button_title), isSaveEnabled.getValue(),
                        isLoading.getValue(), ButtonLevel.LEVEL_1, () -> {
                            viewModel.save();
                            return Unit.INSTANCE;
                        }, composer, 24582, 0);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        EditLampPresetViewModel viewModel = (EditLampPresetViewModel) getViewModel();
        if (event instanceof NameEditViewModel.CloseEvent) {
            EditLampPresetBinding binding = (EditLampPresetBinding) getRawBinding();
            if (binding != null) {
                ViewExtensionsKt.hideKeyboard(binding.getRoot());
            }
        } else if (event instanceof NavigateBackEvent) {
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
        } else if (event instanceof EditLampPresetViewModel.PresetChangedEvent) {
            // The lamp screen reads "extra_saved_lamp_preset" under "lamp_preset_res_key"; a
            // deleted preset arrives as null.
            FragmentKt.setFragmentResult(this, "lamp_preset_res_key",
                    BundleKt.bundleOf(TuplesKt.to("extra_saved_lamp_preset", ((EditLampPresetViewModel.PresetChangedEvent) event).getPreset())));
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
        } else if (event instanceof EditLampPresetViewModel.ActiveIconEvent) {
            String activeIcon = ((EditLampPresetViewModel.ActiveIconEvent) event).getActiveIcon().getIconName();
            NavigationHelper.navigate(this, new NavigateToDirection(EditLampPresetFragmentDirections.Companion.toIconPickerDialog(activeIcon), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        } else if (event instanceof RequestColorsEvent) {
            viewModel.showColorPicker();
        } else if (event instanceof ToggleColorsEvent) {
            // Opens the colour sheet, or closes it to its strip when open, as the lamp screen does;
            // the sheet's callback keeps the view model's bottomSheetState.
            EditLampPresetBinding binding = (EditLampPresetBinding) getRawBinding();
            ViewVisibility.show(binding != null && binding.toolbar != null ? binding.toolbar.layoutA : null);
        }
    }

    /**
     * Receives the icon picker's result. An unknown icon name falls back to the default icon.
     */
    @Override
    public void saveState(Bundle resultBundle) {
        Intrinsics.checkNotNullParameter(resultBundle, "resultBundle");
        String iconName = resultBundle.getString("extra_selected_icon");
        if (iconName == null) {
            return;
        }
        DeviceIcon icon = DeviceIcon.lookup.fromIconName(iconName);
        ((EditLampPresetViewModel) getViewModel()).onIconSelected(icon != null ? icon : DeviceIcon.lookup.getDefaultIcon());
    }

    @Override
    public String getStateKey() {
        // Same key the icon picker sends its result under.
        return "icon_picker_res_key";
    }

    public EditLampPresetFragmentArgs getNavArgs() {
        return (EditLampPresetFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Edit preset", getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // This throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
