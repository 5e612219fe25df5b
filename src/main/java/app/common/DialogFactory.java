/*
 * Builds ShowAlertDialog events for fixed confirmation flows: resetting the app, adding a floor,
 * deleting a room, entering an IP address, removing a photo and handling an invalid app user.
 * Titles, messages and button labels come from string resources. The callers' callbacks are passed
 * through, and for the invalid-app-user case they are wrapped in CreateAppUserAction and
 * LogoutAction. One shared instance holds no state.
 */
package app.common;

import android.view.View;

import app.navigation4.NavigationProvider;
import app.resources.ResourceProvider;

import com.garlerio.smarthome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.smarthome.domain.SmartHome;

import ui.event.ShowAlertDialog;

public final class DialogFactory {

    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {
    }

    public final ShowAlertDialog createResetAppDialog(ResourceProvider resourcesProvider, Function0<Unit> positiveResult) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(positiveResult, "positiveResult");
        // The trailing 432 follows the Kotlin default-argument mask convention: its set bits 4, 5,
        // 7 and 8 mark the fifth, sixth, eighth and ninth arguments as omitted, so the nulls in
        // those slots are placeholders.
        return new ShowAlertDialog(resourcesProvider.getString(R.string.settings_reset_app_dialog_title), resourcesProvider.getString(R.string.settings_reset_app_dialog_message), resourcesProvider.getString(R.string.settings_reset_app_dialog_accept_action), resourcesProvider.getString(R.string.settings_reset_app_dialog_decline_action), null, null, positiveResult, null, null, 432, null);
    }

    public final ShowAlertDialog createAddFloorDialog(ResourceProvider resourcesProvider, View nameInputView, Function0<Unit> positiveResult) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(nameInputView, "nameInputView");
        Intrinsics.checkNotNullParameter(positiveResult, "positiveResult");
        // Mask 400 sets bits 4, 7 and 8, so unlike the reset dialog the sixth argument, the name
        // input view, is supplied here.
        return new ShowAlertDialog(resourcesProvider.getString(R.string.floors_add_floor_dialog_title), resourcesProvider.getString(R.string.floors_add_floor_dialog_message), resourcesProvider.getString(R.string.floors_add_floor_dialog_accept_action), resourcesProvider.getString(R.string.floors_add_floor_dialog_decline_action), null, nameInputView, positiveResult, null, null, 400, null);
    }

    /**
     * onBeforeLogout is not null-checked because it is nullable; LogoutAction checks it before
     * calling it.
     */
    public final ShowAlertDialog createInvalidAppUserDialog(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome, io.reactivex.rxjava3.disposables.CompositeDisposable disposables, Function0<Unit> onAppUserRecreationSuccessful, Function1<Throwable, Unit> onAppUserRecreationFailed, Function0<Unit> onBeforeLogout) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(smartHome, "smartHome");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        Intrinsics.checkNotNullParameter(onAppUserRecreationSuccessful, "onAppUserRecreationSuccessful");
        Intrinsics.checkNotNullParameter(onAppUserRecreationFailed, "onAppUserRecreationFailed");
        // Mask 160 sets bits 5 and 7, so the fifth argument (a third, neutral label) and the ninth
        // argument (a LogoutAction) are supplied. The seventh argument is a CreateAppUserAction
        // that retries app-user creation and reports back through the two recreation callbacks.
        return new ShowAlertDialog(resourcesProvider.getString(R.string.invalid_app_user_error_dialog_title), resourcesProvider.getString(R.string.invalid_app_user_error_dialog_message), resourcesProvider.getString(R.string.invalid_app_user_error_dialog_accept_action), resourcesProvider.getString(R.string.invalid_app_user_error_dialog_decline_action), resourcesProvider.getString(R.string.invalid_app_user_error_dialog_neutral_action), null, new CreateAppUserAction(smartHome, resourcesProvider, schedulerProvider, disposables, onAppUserRecreationFailed, onAppUserRecreationSuccessful), null, new LogoutAction(onBeforeLogout, smartHome, resourcesProvider, schedulerProvider), 160, null);
    }

    public static ShowAlertDialog createInvalidAppUserDialog$default(DialogFactory dialogFactory, ResourceProvider resourceProvider, NavigationProvider navigationProvider, SmartHome smartHome, io.reactivex.rxjava3.disposables.CompositeDisposable disposableBag, Function0 function0, Function1 function1, Function0 function02, int i, Object obj) {
        // Bit 64 marks the seventh parameter, onBeforeLogout, as omitted, which makes it null.
        if ((i & 64) != 0) {
            function02 = null;
        }
        return dialogFactory.createInvalidAppUserDialog(resourceProvider, navigationProvider, smartHome, disposableBag, function0, function1, function02);
    }

    public final ShowAlertDialog createDeleteRoomDialog(String title, ResourceProvider resourcesProvider, Function0<Unit> positiveResult) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(positiveResult, "positiveResult");
        // The caller supplies the title, for example a text that names the room, while the other
        // texts come from resources; the mask matches the reset dialog.
        return new ShowAlertDialog(title, resourcesProvider.getString(R.string.delete_room_dialog_message), resourcesProvider.getString(R.string.delete_room_dialog_accept_action), resourcesProvider.getString(R.string.delete_room_dialog_decline_action), null, null, positiveResult, null, null, 432, null);
    }

    public final ShowAlertDialog createScanIpAddressDialog(ResourceProvider resourcesProvider, View view, Function0<Unit> positiveResult) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positiveResult, "positiveResult");
        // The caller's view fills the same slot as the floor name input, using the same 400 mask.
        return new ShowAlertDialog(resourcesProvider.getString(R.string.initial_setup_fritz_box_scan_ip_address_dialog_title), resourcesProvider.getString(R.string.initial_setup_fritz_box_scan_ip_address_dialog_message), resourcesProvider.getString(R.string.initial_setup_fritz_box_scan_ip_address_dialog_accept_action), resourcesProvider.getString(R.string.initial_setup_fritz_box_scan_ip_address_dialog_decline_action), null, view, positiveResult, null, null, 400, null);
    }

    public final ShowAlertDialog createRemovePhotoDialog(ResourceProvider resourcesProvider, Function0<Unit> positiveResult) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(positiveResult, "positiveResult");
        // Same layout and mask as the reset dialog, with only a positive callback.
        return new ShowAlertDialog(resourcesProvider.getString(R.string.edit_room_remove_photo_dialog_title), resourcesProvider.getString(R.string.edit_room_remove_photo_dialog_message), resourcesProvider.getString(R.string.edit_room_remove_photo_dialog_positive_action_title), resourcesProvider.getString(R.string.edit_room_remove_photo_dialog_negative_action_title), null, null, positiveResult, null, null, 432, null);
    }

}
