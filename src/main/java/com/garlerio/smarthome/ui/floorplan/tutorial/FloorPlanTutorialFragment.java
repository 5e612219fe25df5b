/*
 * Hosts the floor-plan tutorial pager and wires it to FloorPlanTutorialViewModel both ways: page
 * changes flow to the view model, and the view model scrolls or closes the screen through
 * callbacks. A Compose primary button shows the view model's title flow. Back presses step back
 * one page; on the first page, or after a close request, a fragment result is posted and the base
 * class handles the back.
 */
package com.garlerio.smarthome.ui.floorplan.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation3.PageTracker;
import app.databinding.FloorPlanTutorialBinding;
import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.MorphButtonRoundedKt;
import buttons.MorphTheme;
import app.common.ViewPagerExtKt;
import app.floorplan.tutorial.FloorPlanTutorialFragmentBase;
import app.floorplan.tutorial.FloorPlanTutorialPagerAdapter;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import tracking.PageTrackable;
import tracking.TrackingState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class FloorPlanTutorialFragment extends FloorPlanTutorialFragmentBase implements PageTrackable {

    /**
     * Read via getTracker, which throws while this is still null, so it must be assigned before
     * getState or track runs.
     */
    public PageTracker tracker;
    /**
     * Set only by CloseCallback and never cleared, so afterwards every back press ends the
     * tutorial instead of paging back.
     */
    private boolean finishOnBack;

    /**
     * Posts the result under floor_plan_request_key with a bundle holding the floor_plan_tutorial
     * entry, telling a listener for that key the tutorial ended; both exiting back paths call it.
     */
    private final void sendFloorPlanResult() {
        FragmentKt.setFragmentResult(this, "floor_plan_request_key", BundleKt.bundleOf(TuplesKt.to("floor_plan_tutorial", "")));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FloorPlanTutorialBinding) requireBinding()).pager.setAdapter(new FloorPlanTutorialPagerAdapter(this, ((FloorPlanTutorialViewModel) getViewModel()).getPages()));
        ViewPager2 pager = ((FloorPlanTutorialBinding) requireBinding()).pager;
        // Each position the pager reports reaches onPageChanged, the only place the view model's
        // currentPage, title and tabs change.
        ViewPagerExtKt.addPageChangeListener(pager, new PageChangedReference(getViewModel()));
        ((FloorPlanTutorialViewModel) getViewModel()).setCallbacks(new CloseCallback(), new ShowPageCallback());
        ((FloorPlanTutorialBinding) requireBinding()).primaryButtonView.setContent((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1857264860, true, new ContentLambda()));
    }

    @Override
    public boolean shouldInterceptBack() {
        // The flag is checked first so a requested close never turns into a step back. Example: at
        // page 2 a back press shows page 1 and returns true; at page 0 goToPreviousPage returns
        // false and the result is sent.
        if (this.finishOnBack) {
            sendFloorPlanResult();
            return super.shouldInterceptBack();
        } else if (((FloorPlanTutorialViewModel) getViewModel()).goToPreviousPage()) {
            return true;
        } else {
            sendFloorPlanResult();
            return super.shouldInterceptBack();
        }
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Room tutorial", getTracker());
    }

    public final PageTracker getTracker() {
        PageTracker pageTracker = this.tracker;
        if (pageTracker != null) {
            return pageTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }

    /**
     * Callback that the ViewModel invokes when the tutorial is closed.
     */
    private final class CloseCallback extends Lambda implements Function0 {
        CloseCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            close();
            return Unit.INSTANCE;
        }

        /**
         * Sets the flag before triggering the activity's back handling so shouldInterceptBack,
         * when reached, sends the result rather than paging back; with no attached activity only
         * the flag changes.
         */
        private final void close() {
            FloorPlanTutorialFragment.this.finishOnBack = true;
            ComponentActivity activity = FloorPlanTutorialFragment.this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Callback that the ViewModel invokes to scroll the ViewPager2 to a specific page.
     */
    private final class ShowPageCallback extends Lambda implements Function1 {
        ShowPageCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            showPage(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Scrolls with animation; currentPage in the view model changes only when the pager
         * listener reports the new position.
         */
        private final void showPage(int page) {
            ((FloorPlanTutorialBinding) FloorPlanTutorialFragment.this.requireBinding()).pager.setCurrentItem(page, true);
        }
    }

    /**
     * Composable content that renders the primary button below the pager.
     */
    private final class ContentLambda extends Lambda implements Function2 {
        ContentLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The title StateFlow is collected as Compose state, so each title onPageChanged writes
         * relabels the button; clicks reach onPrimaryButtonClicked through PrimaryButtonReference.
         */
        public final void content(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1857264860, changed, -1, "com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialFragment.onViewCreated.<anonymous> (FloorPlanTutorialFragment.kt:57)");
                }
                State titleState = SnapshotStateKt.collectAsState(((FloorPlanTutorialViewModel) FloorPlanTutorialFragment.this.getViewModel()).getTitle(), null, composer, 8, 1);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                MorphTheme theme = MorphTheme.INSTANCE;
                // Height comes from the theme's horizontal spacing and width from its vertical
                // spacing, as the calls are nested.
                MorphButtonRoundedKt.SellaVelRounded(ComposeSizes.width(ComposeSizes.height(modifier, theme.getSpacing().getHorizontal()), theme.getSpacing().getVertical()), titleOf(titleState), false, false, ButtonLevel.LEVEL_1, new PrimaryButtonReference(FloorPlanTutorialFragment.this.getViewModel()), composer, 24582, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Until the first onPageChanged this returns the flow's initial value.
         */
        private final String titleOf(State state) {
            return (String) state.getValue();
        }
    }
}
