/*
 * Runs the screen for assigning devices to a room. onCreate reads the room from the navigation
 * arguments and hands it to the view model. onViewCreated puts two Compose buttons into the
 * binding: a save button that calls assignDevicesToRoom, and a footer button that calls
 * onButtonClick on the view model's empty-state card. Both buttons follow the view model's loading
 * flow. View model events either open device registration or scroll the device list. The view
 * model is refreshed on each resume, and the screen reports itself as a tracked page.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import android.os.Bundle;
import android.view.View;

import app.navigation3.PageTracker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;
import buttons.AppTheme;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.RoundedButtonKt;
import app.databinding.SelectDevicesBinding;
import ui.event.NavigateToDirection;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationHelper;
import androidx.compose.foundation.layout.SizeKt;
import app.navigation.RoomDetailsActionCard;
import app.selectdevices.HiltSelectDevicesFragment;
import app.selectdevices.SelectDevicesFragmentArgs;
import app.selectdevices.SelectDevicesFragmentDirections;
import tracking.PageTrackable;
import tracking.TrackingState;

import com.garlerio.core.recyclerview.XRecyclerView;

public final class SelectDevicesFragment extends HiltSelectDevicesFragment implements PageTrackable {
    /**
     * Must be set before getTracker or getState runs; while it is unset, getTracker throws instead
     * of returning null.
     */
    public PageTracker tracker;

    /**
     * The arguments are read from the fragment's bundle on the first getRoom call and then kept;
     * onCreate makes that first call.
     */
    private final Lazy roomLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectDevicesFragmentArgs.class), new BundleSupplier(this));

    /**
     * Only called from onNavigationEvent after an instanceof check, so the cast to
     * ListPositionEvent holds; getValue is the list position to scroll to.
     */
    private static final void postItemUpdate(XRecyclerView xRecyclerView, Object obj) {
        Intrinsics.checkNotNullParameter(xRecyclerView, "$it");
        xRecyclerView.scrollToPosition(((SelectDevicesViewModel.ListPositionEvent) obj).getValue());
    }

    @Override
    public void onResume() {
        // The view model reloads on every resume, including the first, so the data is renewed
        // whenever the screen comes back to the foreground.
        super.onResume();
        ((SelectDevicesViewModel) getViewModel()).refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both Compose contents are set after the base class has handled the view: the save button
        // goes into composeContainer and the empty-state button into the footer.
        super.onViewCreated(view, bundle);
        ((SelectDevicesBinding) requireBinding()).composeContainer.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1990847667, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                renderSelectButton((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void renderSelectButton(Composer composer, int i) {
                // Skips the body when the incoming change flags show no change and the composer
                // allows skipping.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace start and end are only emitted while a composition trace is running, and
                // they must stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1990847667, i, -1, "com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesFragment.onViewCreated.<anonymous> (SelectDevicesFragment.kt:56)");
                }
                // Subscribes to the loading flow, so each new value recomposes this button with
                // the new busy value.
                State<Boolean> loadingState = SnapshotStateKt.collectAsState(((SelectDevicesViewModel) SelectDevicesFragment.this.getViewModel()).getLoadingFlow(), null, composer, 8, 1);
                Modifier border = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, AppTheme.INSTANCE.getColors().getButtonBackground()), AppTheme.INSTANCE.getColors().getButtonBorder());
                String label = SelectDevicesFragment.this.getString(com.garlerio.smarthome.R.string.room_details_select_devices_button_title);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.room_\u2026ect_devices_button_title)");
                // A new SaveAction bound to the current view model is built on every
                // recomposition; isBusy passes the latest collected loading value.
                RoundedButtonKt.RoundedButton(border, label, false, isBusy(loadingState), ButtonLevel.LEVEL_1, new SaveAction(SelectDevicesFragment.this.getViewModel()), composer, 24582, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            private static final boolean isBusy(State<Boolean> state) {
                // Reads the latest collected loading value as a primitive boolean.
                return state.getValue().booleanValue();
            }
        }));
        ((SelectDevicesBinding) requireBinding()).footer.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1928683946, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                renderEmptyButton((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void renderEmptyButton(Composer composer, int i) {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1928683946, i, -1, "com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesFragment.onViewCreated.<anonymous> (SelectDevicesFragment.kt:70)");
                }
                // Uses the same loading subscription as the save button, so both buttons reflect
                // one loading state.
                State<Boolean> loadingState = SnapshotStateKt.collectAsState(((SelectDevicesViewModel) SelectDevicesFragment.this.getViewModel()).getLoadingFlow(), null, composer, 8, 1);
                Modifier border = ComposeSizes.width(ComposeSizes.height(Modifier.Companion, AppTheme.INSTANCE.getColors().getButtonBackground()), AppTheme.INSTANCE.getColors().getButtonBorder());
                String label = SelectDevicesFragment.this.getString(com.garlerio.smarthome.R.string.room_details_select_devices_empty_button_title);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.room_\u2026vices_empty_button_title)");
                boolean loading = isEmptyState(loadingState);
                ButtonLevel level = ButtonLevel.LEVEL_1;
                // The card is read again from the view model at each composition, and it is the
                // receiver that ClickAction calls onButtonClick on.
                RoomDetailsActionCard emptyCard = ((SelectDevicesViewModel) SelectDevicesFragment.this.getViewModel()).getEmptyState();
                // the click action is remembered and only recreated when the card changes
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(emptyCard);
                Object clickAction = composer.rememberedValue();
                // On the first composition the slot holds the Empty marker, so a ClickAction is
                // always created then; after that the stored one is reused while the card is
                // reported unchanged.
                if (changed || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = new ClickAction(emptyCard);
                    composer.updateRememberedValue(clickAction);
                }
                composer.endReplaceableGroup();
                // Unlike the save button, this gets the remembered instance, cast back to
                // Function0.
                RoundedButtonKt.RoundedButton(border, label, false, loading, level, (Function0) clickAction, composer, 24582, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            private static final boolean isEmptyState(State<Boolean> state) {
                return state.getValue().booleanValue();
            }
        }));
    }

    @Override
    public void onNavigationEvent(Object obj) {
        final XRecyclerView view;
        // The base class sees every event first; only the two event types below get extra handling
        // here, and any other type goes to super only.
        super.onNavigationEvent(obj);
        if (obj instanceof SelectDevicesViewModel.OpenRegistrationEvent) {
            // Opens device registration through NavigationHelper, using the direction produced by
            // the navigation directions object.
            NavigationHelper.navigate(this, new NavigateToDirection(SelectDevicesFragmentDirections.Companion.deviceRegistrationAction(), false, false, null, null, 30, null));
        } else if (obj instanceof SelectDevicesViewModel.ListPositionEvent) {
            SelectDevicesBinding selectDevicesBinding = (SelectDevicesBinding) getBinding();
            // The binding can be null when no view exists, for example after the view is
            // destroyed; the scroll is then dropped.
            if (selectDevicesBinding == null || (view = selectDevicesBinding.deviceList) == null) {
                return;
            }
            // Posting puts the scroll on the view's message queue, so it runs after the current
            // work instead of inside the event callback.
            view.post(new Runnable() {
                @Override
                public final void run() {
                    SelectDevicesFragment.postItemUpdate(view, obj);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before onViewCreated, so the view model has the room before any button collects its
        // flows.
        super.onCreate(bundle);
        SelectDevicesFragmentArgs room = getRoom();
        // Both a missing arguments object and arguments with a null room take the failing branch.
        if ((room != null ? room.getRoom() : null) != null) {
            ((SelectDevicesViewModel) getViewModel()).onRoomSelected(room.getRoom());
        } else {
            String className = SelectDevicesFragmentArgs.class.getSimpleName();
            String className2 = SelectDevicesFragment.class.getSimpleName();
            // The message uses simple class names, giving "Please provide a room object via
            // SelectDevicesFragmentArgs to SelectDevicesFragment".
            throw new IllegalArgumentException("Please provide a room object via " + className + " to " + className2);
        }
    }

    public SelectDevicesFragmentArgs getRoom() {
        return (SelectDevicesFragmentArgs) this.roomLazy.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        // Builds a new page-view state on each call with a fixed page name; it goes through
        // getTracker, so it throws if the tracker is unset.
        return new TrackingState.PageView("Add device to room", getTracker());
    }

    @Override
    public void track() {
        // Hands page-view tracking for this fragment to the shared helper.
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        // Throws UninitializedPropertyAccessException naming the tracker property, so the return
        // that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }
}
