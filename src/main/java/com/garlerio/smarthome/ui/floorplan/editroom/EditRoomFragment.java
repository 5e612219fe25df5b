/*
 * Edit-room screen. onCreate requires a Room in the navigation arguments and hands it to
 * EditRoomViewModel. The view draws a Compose save button bound to the view model's flows, and
 * view model navigation events drive what happens next. Those events pop back to the floor plan,
 * return the edited room to the previous screen, open floor or picture selection, or start the
 * image picker from the camera or gallery. Results come back by two routes, both of which write
 * into the view model. Fragment results from the selection screens land in saveState, and image
 * picker results land in onActivityResult.
 */
package com.garlerio.smarthome.ui.floorplan.editroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;

import app.common2.BundleSupplier;
import app.databinding.EditRoomBinding;
import app.floorplan.editroom.EditRoomFragmentArgs;
import app.floorplan.editroom.EditRoomFragmentDirections;
import app.floorplan.editroom.EditRoomFragmentHiltBase;
import app.navigation3.PageTracker;
import buttons.AppTheme;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.RoundedButtonKt;
import app.ui.util.ViewExtensionsKt;

import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.smarthome.R;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.NavigationAnimation;
import navigation.NavigationHelper;

import androidx.compose.foundation.layout.SizeKt;

import tracking.PageTrackable;
import tracking.TrackingState;

import ui.event.NavigateToDirection;
import ui.event.StateSaver;


public final class EditRoomFragment extends EditRoomFragmentHiltBase implements StateSaver, PageTrackable {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Read only through getTracker, so it must be assigned before getState runs, or getTracker
     * throws.
     */
    public PageTracker tracker;

    public static final int GRID_SPAN;
    /**
     * NavArgsLazy resolves the arguments on the first getValue, from the bundle that
     * BundleSupplier provides. getNavArgs and onCreate both read it.
     */
    private final Lazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditRoomFragmentArgs.class), new BundleSupplier(this));

    /**
     * Returns the current window size, or 1080x1080 when no window manager is available.
     */
    private Size screenSize() {
        Context ctx = getContext();

        // A null context, or a window service that is not a WindowManager, leads to the 1080x1080
        // fallback.
        Object windowService = ctx != null ? ctx.getSystemService(Context.WINDOW_SERVICE) : null;
        WindowManager windowManager = windowService instanceof WindowManager ? (WindowManager) windowService : null;
        if (windowManager == null) return new Size(1080, 1080);

        // getCurrentWindowMetrics exists only from API 30 (R) and measures the current window
        // bounds. Older versions read the default display's metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(metrics, "windowManager.currentWindowMetrics");
            return new Size(metrics.getBounds().width(), metrics.getBounds().height());
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            return new Size(metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * Starts the image picker in camera-only mode with cropping and compression, with output
     * capped at the given size. The chosen image comes back through onActivityResult.
     */
    private void launchCamera(Size size) {
        com.github.dhaval2404.imagepicker.ImagePicker.Companion.with(this)
                .cameraOnly()
                .crop()
                .compress(512)
                .maxResultSize(size.getWidth(), size.getHeight())
                .start();
    }

    /**
     * Uses the same picker setup as launchCamera, but from the gallery and limited to PNG and JPEG
     * MIME types. For example, a 1080x2340 window caps the result at 1080x2340, and with no window
     * manager the cap is 1080x1080.
     */
    private void launchGallery(Size size) {
        com.github.dhaval2404.imagepicker.ImagePicker.Companion.with(this)
                .galleryOnly()
                .galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})
                .crop()
                .compress(512)
                .maxResultSize(size.getWidth(), size.getHeight())
                .start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getRawBinding may return null, and in that case no button is composed.
        EditRoomBinding binding = (EditRoomBinding) getRawBinding();

        if (binding != null) {
            // The composable draws one rounded save button. The same key is passed to
            // traceEventStart below.
            binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(570140562, true, new Function2() {
                public final void content(Composer composer, int i) {
                    // When the change flags report no changed input and the composer allows
                    // skipping, the previous output is kept and nothing below runs.
                    if ((i & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }

                    // Tracing calls run only while a trace is being recorded, and traceEventStart
                    // must stay paired with traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(570140562, i, -1, "com.garlerio.smarthome.ui.floorplan.editroom.EditRoomFragment.onViewCreated.<anonymous>.<anonymous> (EditRoomFragment.kt:80)");
                    }

                    // Both flows are collected as Compose state, so a new value from either one
                    // recomposes the button. The enabled flag comes from getActionEnabledState and
                    // the second flag comes from getLoadingState.
                    State<Boolean> isSaveEnabled = SnapshotStateKt.collectAsState(((EditRoomViewModel) EditRoomFragment.this.getViewModel()).getActionEnabledState(), null, composer, 8, 1);
                    State<Boolean> isDeleteVisible = SnapshotStateKt.collectAsState(((EditRoomViewModel) EditRoomFragment.this.getViewModel()).getLoadingState(), null, composer, 8, 1);

                    // The button's height comes from the theme's primary dimension and its width
                    // from the theme's secondary dimension.
                    Modifier modifier = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, (AppTheme.INSTANCE.getDimensions().getPrimary())),
                            AppTheme.INSTANCE.getDimensions().getSecondary());

                    String saveText = EditRoomFragment.this.getString(R.string.edit_room_save_button_title);
                    // Tapping the button calls EditRoomViewModel.save through
                    // SaveViewModelReference.
                    RoundedButtonKt.RoundedButton(
                            modifier,
                            saveText,
                            isSaveEnabled(isSaveEnabled),
                            isDeleteVisible(isDeleteVisible),
                            ButtonLevel.LEVEL_1,
                            new SaveViewModelReference(EditRoomFragment.this.getViewModel()),
                            composer,
                            24582,
                            0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(
                        Object obj,
                        Object obj2
                ) {
                    // Function2 entry point used by Compose. It unboxes the change flags and
                    // delegates to content.
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                // Reading the state value during composition subscribes the button to later
                // changes of that state.
                private static final boolean isDeleteVisible(State<Boolean> state) {
                    Boolean value = state.getValue();
                    return value;
                }

                private static final boolean isSaveEnabled(State<Boolean> state) {
                    Boolean value = state.getValue();
                    return value;
                }
            }));
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);

        // The keyboard is hidden for every event before any navigation, so it is not left open
        // over the next screen.
        EditRoomBinding binding = (EditRoomBinding) getRawBinding();

        if (binding != null) {
            View view = binding.getRoot();
            if (view != null) {
                ViewExtensionsKt.hideKeyboard(view);
            }
        }

        // Deleting or creating a room pops back to floorPlanFragment. Passing inclusive as false
        // keeps the floor plan itself on the stack.
        if (event instanceof EditRoomViewModel.RoomDeleted) {
            androidx.navigation.fragment.FragmentKt.findNavController(this).popBackStack(R.id.floorPlanFragment, false);
        } else if (event instanceof EditRoomViewModel.RoomCreated) {
             androidx.navigation.fragment.FragmentKt.findNavController(this).popBackStack(R.id.floorPlanFragment, false);
        } else if (event instanceof EditRoomViewModel.RoomUpdated) {
            // The result is set before navigateUp, so a listener registered for edit_room_res_key
            // receives the room under extra_edited_room.
            FragmentKt.setFragmentResult(
                    this,
                    "edit_room_res_key",
                    BundleKt.bundleOf(TuplesKt.to("extra_edited_room", ((EditRoomViewModel.RoomUpdated) event).getRoom()))
            );
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigateUp();
        } else if (event instanceof EditRoomViewModel.FloorSelected) {
            // Routes the floor selection result into saveState, which looks for
            // edit_room_extra_selected_floor.
            final class FloorResultListener extends Lambda implements Function2 {
                FloorResultListener() {
                    super(2);
                }

                public final void onResult(String requestKey, Bundle bundle) {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    EditRoomFragment.this.saveState(bundle);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    onResult((String) o, (Bundle) o1);
                    return Unit.INSTANCE;
                }
            }

            // The listener is registered before navigating so that a result from the floor
            // selection screen is not missed. Registering again under the same key replaces the
            // earlier listener.
            FragmentKt.setFragmentResultListener(this, "edit_room_floor_res_key", new FloorResultListener());
            NavigationHelper.navigate(
                    this,
                    new NavigateToDirection(EditRoomFragmentDirections.Companion.actionToFloorSelection(((EditRoomViewModel.FloorSelected) event).getValue()), false, false, NavigationAnimation.AnimType.SLIDE, null, 22, null)
            );
        } else if (event instanceof EditRoomViewModel.FloorsRequested) {
            // FloorsRequested opens the camera picker and NewFloorRequested opens the gallery
            // picker, each sized to the current window.
            launchCamera(screenSize());
        } else if (event instanceof EditRoomViewModel.NewFloorRequested) {
            launchGallery(screenSize());
        } else if (event instanceof EditRoomViewModel.RoomEdited) {
            // Receives the bundle that PictureSelectionFragment sets under
            // edit_room_picture_res_key and passes it to saveState.
            final class PictureResultListener extends Lambda implements Function2 {
                PictureResultListener() {
                    super(2);
                }

                public final void onResult(
                        String requestKey,
                        Bundle nestedResult
                ) {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(nestedResult, "bundle");
                    EditRoomFragment.this.saveState(nestedResult);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    onResult((String) o, (Bundle) o1);
                    return Unit.INSTANCE;
                }
            }

            FragmentKt.setFragmentResultListener(this, "edit_room_picture_res_key", new PictureResultListener());
            // The picture selection screen opens as a modal with the room from the event, while
            // floor selection slides in.
            NavigationHelper.navigate(this, new NavigateToDirection(EditRoomFragmentDirections.Companion.actionToPictureSelection(((EditRoomViewModel.RoomEdited) event).getRoom()), false, false, NavigationAnimation.AnimType.MODAL, null, 22, null));
        }
    }

    @Override
    public void saveState(Bundle resultBundle) {
        Intrinsics.checkNotNullParameter(resultBundle, "resultBundle");

        // The floor key is checked first, so a bundle carrying both keys only updates the floor. A
        // floor value of any other type is ignored.
        if (resultBundle.containsKey("edit_room_extra_selected_floor")) {
            Object obj = resultBundle.get("edit_room_extra_selected_floor");
            Floor selectedId = obj instanceof Floor ? (Floor) obj : null;
            if (selectedId != null) {
                ((EditRoomViewModel) getViewModel()).setFloor(selectedId);
            }
        } else if (resultBundle.containsKey("edit_room_extra_selected_picture")) {
            // For example, PictureSelectionFragment's bundle maps edit_room_extra_selected_picture
            // to a preset path, which becomes the view model's picture path. A null string changes
            // nothing.
            String picturePath = resultBundle.getString("edit_room_extra_selected_picture");

            if (picturePath != null) {
                ((EditRoomViewModel) getViewModel()).getPicturePath().setValue(picturePath);
            }
        }
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 64 and RESULT_OK change anything. The request code is not checked, and
        // any other result code leaves the picture path as it is.
        switch (resultCode) {
            case 64:
                // The image picker reports a failed pick with result code 64: clear the picture
                ((EditRoomViewModel) getViewModel()).getPicturePath().setValue("");
                break;
            case Activity.RESULT_OK:
                EditRoomViewModel viewModel = (EditRoomViewModel) getViewModel();

                // The image picker returns the picked image's Uri in the intent data, and its
                // string form is stored as the picture path.
                Uri uri = data != null ? data.getData() : null;
                String filePath = String.valueOf(uri);
                viewModel.getPicturePath().setValue(filePath);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A room argument is required. Without it the fragment throws IllegalArgumentException
        // here, before any view is created.
        EditRoomFragmentArgs navArgs = getNavArgs();

        if (navArgs != null && navArgs.getRoom() != null) {
            ((EditRoomViewModel) getViewModel()).onRoomReceived(navArgs.getRoom());
        } else {
            throw new IllegalArgumentException("Please provide a room object via " + EditRoomFragmentArgs.class.getSimpleName() + " to " + EditRoomFragment.class.getSimpleName());
        }
    }

    @Override
    public String getStateKey() {
        // Same key as the floor selection listener registered in onNavigationEvent.
        return "edit_room_floor_res_key";
    }

    public EditRoomFragmentArgs getNavArgs() {
        return (EditRoomFragmentArgs) navArgs.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        // Page view labelled "Edit room". It calls getTracker, so the tracker must be set first.
        return new TrackingState.PageView("Edit room", getTracker());
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    /**
     * Returns the tracker, or throws UninitializedPropertyAccessException when the field was never
     * assigned.
     */
    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        int i = 8;
        GRID_SPAN = i;
    }
}
