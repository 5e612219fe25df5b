/*
 * Shows the room overview screen and carries out its view model's events. Opening, editing or
 * adding a room and showing the tutorial go through generated navigation directions. Scroll events
 * move the device list or the room list, and the room list's layout is locked after a floor scroll
 * until reordering starts. A Compose button hosted in the binding calls saveReorder on the view
 * model. Results sent under floor_plan_request_key reach saveState, which resets the active state
 * after an edit request or dismisses the tutorial.
 */
package com.garlerio.smarthome.ui.floorplan;

import android.os.Bundle;
import android.view.View;

import app.databinding.FloorPlanBinding;
import app.floorplan2.FloorPlanFragmentBase;
import app.floorplan2.FloorPlanFragmentDirections;
import app.navigation3.PageTracker;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.RoundedButtonKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import navigation.NavigationHelper;

import kotlin.jvm.functions.Function2;

import tracking.PageTrackable;
import tracking.TrackingState;

import ui.event.NavigateToDirection;
import ui.event.StateSaver;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

/**
 * The floor plan shows the rooms of the user.
 */
public final class FloorPlanFragment extends FloorPlanFragmentBase implements StateSaver, PageTrackable {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Must be assigned before getState or getTracker runs; otherwise getTracker throws.
     */
    public PageTracker tracker;

    /**
     * Called from a Runnable posted to the list, so the scroll runs on a later pass of the UI
     * thread and not inside event dispatch; event must be a ScrollToPosition or the cast fails.
     */
    private static void applyFloorPlanItems(XRecyclerView list, Object event) {
        Intrinsics.checkNotNullParameter(list, "$it");
        list.scrollToPosition(((FloorPlanViewModel.ScrollToPosition) event).getPosition());
    }

    /**
     * Same as above for the room list; event must be a ScrollToFloor.
     */
    private static void applyRoomItems(XRecyclerView list, Object event) {
        Intrinsics.checkNotNullParameter(list, "$it");
        list.scrollToPosition(((FloorPlanViewModel.ScrollToFloor) event).getPosition());
    }

    /**
     * suppressLayout(true) holds off layout and scrolling on the room list until unlockLayout
     * releases it.
     */
    private static void lockLayout(XRecyclerView list) {
        Intrinsics.checkNotNullParameter(list, "$it");
        list.suppressLayout(true);
    }

    private static void unlockLayout(XRecyclerView list) {
        Intrinsics.checkNotNullParameter(list, "$it");
        list.suppressLayout(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Composable content showing the button that saves the new room order
        final class SaveButtonContent extends Lambda implements Function2 {
            public final void invoke(Composer composer, int changed) {
                // When the change flags allow it and the composer is skipping, the group is kept
                // as it was instead of being recomposed.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while composition tracing is active, and each start is
                    // paired with traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-203532840, changed, -1, "com.garlerio.smarthome.ui.floorplan.FloorPlanFragment.onViewCreated.<anonymous> (FloorPlanFragment.kt:47)");
                    }

                    Modifier.Companion modifier = Modifier.Companion;
                    ButtonTheme theme = ButtonTheme.INSTANCE;
                    // Both the height and the width come from the shared button theme size.
                    Modifier buttonModifier = ComposeSizes.width(ComposeSizes.height(modifier, theme.getSize().getHeight()), theme.getSize().getWidth());
                    String title = FloorPlanFragment.this.getString(R.string.floor_plan_save_sort_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(string.floor_plan_save_sort_title)");
                    // The click action is a function reference to saveReorder on this fragment's
                    // view model, which is fetched each time this content is composed.
                    RoundedButtonKt.RoundedButton(buttonModifier, title, false, false, ButtonLevel.LEVEL_1, new SaveReorderAction(FloorPlanFragment.this.getViewModel()), composer, 24582, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }

            /**
             * Arity 2 matches the composer and change-flag parameters.
             */
            SaveButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Generic entry point that unboxes the change flags and forwards to the typed
                // invoke.
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        ((FloorPlanBinding) requireBinding()).composeContent.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-203532840, true, new SaveButtonContent()));
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);

        if (event instanceof FloorPlanViewModel.OpenRoom) {
            // Every navigation branch wraps a generated direction in NavigateToDirection with the
            // same fixed arguments.
            NavigationHelper.navigate(this, new NavigateToDirection(FloorPlanFragmentDirections.factory.toRoomDetails(((FloorPlanViewModel.OpenRoom) event).getRoom()),false, false, null, null, 30, null));
        } else if (event instanceof FloorPlanViewModel.EditRoom) {
            NavigationHelper.navigate(this, new NavigateToDirection(FloorPlanFragmentDirections.factory.toRoomEdit(((FloorPlanViewModel.EditRoom) event).getRoom()),false, false, null, null, 30, null));
        } else if (event instanceof FloorPlanViewModel.NewRoom) {
            NavigationHelper.navigate(this, new NavigateToDirection(FloorPlanFragmentDirections.factory.toAddRoom(((FloorPlanViewModel.NewRoom) event).getRoom()),false, false, null, null, 30, null));
        } else if (event instanceof FloorPlanViewModel.ScrollToPosition) {
            // The binding may be null here; in that case the scroll request is dropped.
            FloorPlanBinding binding = (FloorPlanBinding) getBinding();
            XRecyclerView list = binding != null ? binding.deviceList : null;
            if (list != null) {
                list.post(() -> applyFloorPlanItems(list, event));
            }
        } else if (event instanceof FloorPlanViewModel.ScrollToFloor) {
            FloorPlanBinding binding = (FloorPlanBinding) getBinding();
            XRecyclerView list = binding != null ? binding.roomList : null;
            if (list != null) {
                // Both Runnables are posted to the same list, so the scroll is queued ahead of the
                // layout lock and runs first.
                XRecyclerView target = list;
                list.post(() -> applyRoomItems(target, event));
                list.post(() -> lockLayout(target));
            }
        } else if (event instanceof FloorPlanViewModel.ReorderStarted) {
            FloorPlanBinding binding = (FloorPlanBinding) getBinding();
            XRecyclerView list = binding != null ? binding.roomList : null;
            if (list != null) {
                // Releases the lock set after a ScrollToFloor so the room list can lay out again.
                list.post(() -> unlockLayout(list));
            }
        } else if (event instanceof FloorPlanViewModel.ShowTutorial) {
            NavigationHelper.navigate(this, new NavigateToDirection(FloorPlanFragmentDirections.factory.toTutorial(),false, false, null, null, 30, null));
        } else if (event instanceof FloorPlanViewModel.ShowEmptyMessage) {
            NavigationHelper.navigate(this, new NavigateToDirection(FloorPlanFragmentDirections.factory.toSaveReorder(),false, false, null, null, 30, null));
        }

    }

    @Override
    public void saveState(Bundle resultBundle) {
        Intrinsics.checkNotNullParameter(resultBundle, "resultBundle");
        // The checks are exclusive, so when both keys are present only the edit key is handled.
        // The edit key is the marker FloorPlanOptionsDialog puts in its result bundle.
        if (resultBundle.containsKey("edit_floor_plan_key")) {
            ((FloorPlanViewModel) getViewModel()).resetActiveState();
        } else if (resultBundle.containsKey("floor_plan_tutorial")) {
            ((FloorPlanViewModel) getViewModel()).dismissTutorial();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Asked on every creation, recreation included; the view model decides whether the
        // tutorial shows.
        super.onCreate(savedInstanceState);
        ((FloorPlanViewModel) getViewModel()).maybeShowTutorial();
    }

    @Override
    public String getStateKey() {
        // Same request key that FloorPlanOptionsDialog passes to setFragmentResult.
        return "floor_plan_request_key";
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    @Override
    public TrackingState.PageView getState() {
        // Calls getTracker, so this throws if tracker was never set.
        return new TrackingState.PageView("Room overview", this.getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker tracker = this.tracker;
        // Works like a Kotlin lateinit property: an unset tracker raises
        // UninitializedPropertyAccessException instead of returning null.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
        }

        return tracker;
    }

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
