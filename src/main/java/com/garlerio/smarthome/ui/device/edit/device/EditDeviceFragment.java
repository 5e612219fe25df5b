/*
 * Connects the edit view model to its save button and its three pickers. onCreate checks the
 * arguments, binds the device only while the view model has none, and registers one listener per
 * picker key. onNavigationEvent hides the keyboard, then either navigates up after a save or opens
 * a picker with a bundle built from the request. A picker's result bundle comes back through
 * onPickerResult, which passes whichever extras it finds to the view model. The footer button is
 * drawn in Compose and calls save on the view model.
 */
package com.garlerio.smarthome.ui.device.edit.device;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;

import app.common2.BundleSupplier;
import app.databinding.EditDeviceBinding;
import app.device.edit.EditDeviceArgs;
import app.device.edit.EditDeviceHiltFragment;
import app.navigation3.PageTracker;
import app.ui.util.ViewExtensionsKt;

import buttons.AppTheme;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.RoundedButtonKt;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import tracking.PageTrackable;
import tracking.TrackingState;

import ui.event.NavigateToDirection;

/**
 * Edit screen for a single device. It binds the device from its arguments, shows the save button
 * in Compose, and opens the icon, room and tile pickers, whose fragment results go back to the
 * view model.
 */
public final class EditDeviceFragment extends EditDeviceHiltFragment implements PageTrackable {
    /**
     * Assigned by the injector before getState or track runs; getTracker throws while it is null.
     */
    public PageTracker tracker;
    /**
     * The arguments are parsed from the fragment's arguments bundle on first access and then kept.
     */
    private final Lazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditDeviceArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditDeviceArgs args = getNavArgs();
        // Precondition: a non-null device in the arguments.
        if (args == null || args.getDevice() == null) {
            // Thrown before bind, so this screen never binds a view model to a null device.
            throw new IllegalArgumentException("Please provide a device object via " + EditDeviceArgs.class.getSimpleName() + " to " + EditDeviceFragment.class.getSimpleName());
        }
        // A recreated fragment keeps its view model, and with it the edits made so far.
        if (((EditDeviceViewModel) getViewModel()).getDevice() == null) {
            ((EditDeviceViewModel) getViewModel()).bind(args.getDevice());
        }
        // The pickers answer under their own keys; the listeners are set before any picker opens.
        FragmentKt.setFragmentResultListener(this, "icon_picker_res_key", new PickerResultListener());
        // All three keys share one listener type; the request key is not looked at, and the extras
        // in the bundle decide what changes.
        FragmentKt.setFragmentResultListener(this, "room_res_key", new PickerResultListener());
        FragmentKt.setFragmentResultListener(this, "select_tile_res_key", new PickerResultListener());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EditDeviceBinding binding = (EditDeviceBinding) getRawBinding();
        // Without a binding there is no footer view, so the save button is not drawn.
        if (binding == null) {
            return;
        }
        // The button reads the action-enabled and loading flows as Compose state, so it redraws
        // whenever either emits.
        binding.footerComposeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1470357206, true, new Function2() {
            public final void content(Composer composer, int i) {
                // When Compose reports no changed input and allows skipping, the group is skipped
                // and the button keeps its last drawing.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace start and end are paired around the button; each runs only while a trace
                // is being recorded.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1470357206, i, -1, "com.garlerio.smarthome.ui.device.edit.device.EditDeviceFragment.onViewCreated.<anonymous> (EditDeviceFragment.kt)");
                }
                final EditDeviceViewModel viewModel = (EditDeviceViewModel) EditDeviceFragment.this.getViewModel();
                State<Boolean> isSaveEnabled = SnapshotStateKt.collectAsState(viewModel.getActionEnabledState(), null, composer, 8, 1);
                State<Boolean> isLoading = SnapshotStateKt.collectAsState(viewModel.getLoadingState(), null, composer, 8, 1);
                // Height is the theme's primary dimension and width its secondary one.
                Modifier modifier = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getPrimary()),
                        AppTheme.INSTANCE.getDimensions().getSecondary());
                String saveText = EditDeviceFragment.this.getString(R.string.edit_room_save_button_title);
                // The button is disabled while the action is not enabled and shows loading while
                // the loading flow is true; a tap only calls save, and the screen closes when a
                // DeviceSaved event arrives.
                RoundedButtonKt.RoundedButton(
                        modifier,
                        saveText,
                        isSaveEnabled.getValue(),
                        isLoading.getValue(),
                        ButtonLevel.LEVEL_1,
                        () -> {
                            viewModel.save();
                            return Unit.INSTANCE;
                        },
                        composer,
                        24582,
                        0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Unpacks the generic two-argument call into the composer and its change flags.
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onNavigationEvent(Object event) {
        // The base class gets the event first, before the keyboard is hidden and this screen
        // navigates.
        super.onNavigationEvent(event);
        EditDeviceBinding binding = (EditDeviceBinding) getRawBinding();
        // Every event first hides the soft keyboard.
        if (binding != null) {
            ViewExtensionsKt.hideKeyboard(binding.getRoot());
        }
        if (event instanceof EditDeviceViewModel.DeviceSaved) {
            // After a save the screen pops back to the previous destination, dropping the edit
            // screen from the stack.
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
        } else if (event instanceof EditDeviceViewModel.IconPickerRequest) {
            Bundle arguments = new Bundle();
            arguments.putString("activeIcon", ((EditDeviceViewModel.IconPickerRequest) event).getActiveIcon());
            // The icon picker opens as a modal; the room and tile pickers slide in.
            navigateTo(new DestinationDirections(R.id.iconPickerDialog, arguments), NavigationAnimation.AnimType.MODAL);
        } else if (event instanceof EditDeviceViewModel.RoomSelectionRequest) {
            Bundle arguments = new Bundle();
            // Room is Serializable, as putSerializable requires; a null room goes in as null.
            arguments.putSerializable("room", ((EditDeviceViewModel.RoomSelectionRequest) event).getRoom());
            navigateTo(new DestinationDirections(R.id.selectRoomFragment, arguments), NavigationAnimation.AnimType.SLIDE);
        } else if (event instanceof EditDeviceViewModel.TileSelectionRequest) {
            EditDeviceViewModel.TileSelectionRequest request = (EditDeviceViewModel.TileSelectionRequest) event;
            Bundle arguments = new Bundle();
            arguments.putSerializable("favoriteAppearance", request.getAppearance());
            // The tile picker selects the given appearance and, when the device is non-null, shows
            // its name as the title.
            arguments.putSerializable("device", request.getDevice());
            navigateTo(new DestinationDirections(R.id.selectTileFragment, arguments), NavigationAnimation.AnimType.SLIDE);
        }
    }

    private void navigateTo(NavDirections directions, NavigationAnimation.AnimType animType) {
        // Mask 22 leaves the second, third and fifth arguments at their defaults; the animation
        // bit is not set, so the given animType is used.
        NavigationHelper.navigate(this, new NavigateToDirection(directions, false, false, animType, null, 22, null));
    }

    /**
     * Hands a picker's result to the view model; a bundle without a usable value changes nothing.
     */
    private void onPickerResult(Bundle bundle) {
        EditDeviceViewModel viewModel = (EditDeviceViewModel) getViewModel();
        // Each picker fills only its own extra, so usually one branch below runs; a bundle with
        // several extras applies them in this order: icon, room, tile.
        String iconName = bundle.getString("extra_selected_icon");
        if (iconName != null) {
            viewModel.onIconSelected(iconName);
        }
        Object room = bundle.get("extra_selected_room");
        // instanceof also rejects a null or a value of another type, and then onRoomSelected is
        // not called.
        if (room instanceof Room) {
            viewModel.onRoomSelected((Room) room);
        }
        Object appearance = bundle.get("extra_selected_tile");
        if (appearance instanceof FavoriteAppearance) {
            viewModel.onTileSelected((FavoriteAppearance) appearance);
        }
    }

    /**
     * Later calls return the arguments parsed on the first call.
     */
    public EditDeviceArgs getNavArgs() {
        return (EditDeviceArgs) this.navArgs.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        // Page name reported for this screen together with the tracker.
        return new TrackingState.PageView("Edit device", getTracker());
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

    private final class PickerResultListener extends Lambda implements Function2 {
        PickerResultListener() {
            // Arity two: the request key and the result bundle.
            super(2);
        }

        @Override
        public Object invoke(Object requestKey, Object bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            onPickerResult((Bundle) bundle);
            return Unit.INSTANCE;
        }
    }

    /**
     * Navigates straight to a destination of the graph: the pickers have no action from this
     * screen.
     */
    private static final class DestinationDirections implements NavDirections {
        /**
         * Given as the action id; NavController takes an id that is no action of the current
         * destination as a destination id and navigates straight there.
         */
        private final int destinationId;
        private final Bundle arguments;

        DestinationDirections(int destinationId, Bundle arguments) {
            this.destinationId = destinationId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return this.destinationId;
        }

        @Override
        public Bundle getArguments() {
            return this.arguments;
        }
    }
}
