/*
 * Holds the state of the three-page floor-plan tutorial and decides what each button does. The
 * fragment reports the visible page through onPageChanged, which stores currentPage, sets the
 * primary button title and marks the matching tab as selected. onPrimaryButtonClicked and
 * goToPreviousPage read currentPage and act back on the fragment through the two callbacks given
 * to setCallbacks. The toolbar close icon and the last page's button both end the tutorial through
 * the same close callback, and until setCallbacks runs every callback call is skipped.
 */
package com.garlerio.smarthome.ui.floorplan.tutorial;

import androidx.lifecycle.MutableLiveData;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;

import app.ui.base.BaseViewModel;
import app.ui.controls.ActionItemViewModel;
import app.common.ListExtensionsKt;
import app.floorplan.tutorial.FloorPlanTutorialPageModel;
import app.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FloorPlanTutorialViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    /**
     * Written only by onPageChanged; title exposes the same flow read-only to the button.
     */
    private final MutableStateFlow<String> titleState;
    private final StateFlow<String> title;
    private final ActionItemViewModel toolbar;
    private final List<FloorPlanTutorialPageModel> pages;
    /**
     * Built on the first getTabs call by TabsFactory with every tab ACTIVE.
     */
    private final Lazy tabs$delegate;

    /**
     * Starts at 0 and is set only by onPageChanged, so it mirrors the last position the pager
     * reported.
     */
    private int currentPage;
    /**
     * Both stay null until setCallbacks; each caller checks for null and skips the call.
     */
    private Function0 onCloseClicked;
    private Function1 onShowPage;

    public FloorPlanTutorialViewModel(ResourceProvider resourcesProvider) {
        super();
        this.resourcesProvider = resourcesProvider;
        MutableStateFlow<String> titleFlow = StateFlowKt.MutableStateFlow("");
        this.titleState = titleFlow;
        this.title = titleFlow;
        String str = resourcesProvider.getString(R.string.room_tutorial_title);

        CloseClick onClick = new CloseClick();
        ActionItemViewModel.IconAction action = new ActionItemViewModel.IconAction(resourcesProvider.getDrawable(R.drawable.ic_close), onClick);
        this.toolbar = new ActionItemViewModel(null, action, str, 1, null);

        // The numeric ids are the drawable resources of the page images.
        this.pages = CollectionsKt.listOf(new FloorPlanTutorialPageModel("Room tutorial step 1", 2131231229, R.string.room_tutorial_page_1_title, R.string.room_tutorial_page_1_body, R.string.room_tutorial_action_continue_title), new FloorPlanTutorialPageModel("Room tutorial step 2", 2131231230, R.string.room_tutorial_page_2_title, R.string.room_tutorial_page_2_body, R.string.room_tutorial_action_continue_title), new FloorPlanTutorialPageModel("Room tutorial step 3", 2131231231, R.string.room_tutorial_page_3_title, R.string.room_tutorial_page_3_body, R.string.room_tutorial_action_close_title));
        this.tabs$delegate = LazyKt.lazy(new TabsFactory());
    }

    /**
     * Click handler of the toolbar close icon; it reads onCloseClicked at click time, so callbacks
     * set after construction are still used.
     */
    private final class CloseClick extends Lambda implements Function0 {
        CloseClick() {
            super(0);
        }

        public final void onClick() {
            Function0 function0 = FloorPlanTutorialViewModel.this.onCloseClicked;
            if (function0 != null) {
                function0.invoke();
            }
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Produces the initial tab list, one ACTIVE tab per page in page order.
     */
    private final class TabsFactory extends Lambda implements Function0 {
        TabsFactory() {
            super(0);
        }

        @Override
        public final MutableLiveData invoke() {
            Iterable pages = (Iterable) FloorPlanTutorialViewModel.this.getPages();
            Collection tabs = new ArrayList(CollectionsKt.collectionSizeOrDefault(pages, 10));
            for (Object item : pages) {
                FloorPlanTutorialPageModel page = (FloorPlanTutorialPageModel) item;
                tabs.add(new NewMorphTabs.MorphTab(page.getPageName(), NewMorphTabs.TabState.ACTIVE));
            }
            return new MutableLiveData(tabs);
        }
    }

    /**
     * Example: position 1 sets the title to page 2's continue text and yields tabs ACTIVE,
     * SELECTED, ACTIVE. A position with no page keeps the old title, still stores currentPage, and
     * publishes tabs with none SELECTED.
     */
    public final void onPageChanged(int position) {
        this.currentPage = position;
        FloorPlanTutorialPageModel page = (FloorPlanTutorialPageModel) ListExtensionsKt.getOrNull(this.pages, position);
        if (page != null) {
            this.titleState.setValue(resourcesProvider.getString(page.getButtonTitleRes()));
        }

        MutableLiveData<List<NewMorphTabs.MorphTab>> tabsLiveData = getTabs();
        List pages = this.pages;
        List tabsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pages, 10));
        int i = 0;
        for (Object obj : pages) {
            int index = i++;
            // Guards the running index against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FloorPlanTutorialPageModel pageInfo = (FloorPlanTutorialPageModel) obj;
            tabsList.add(new NewMorphTabs.MorphTab(pageInfo.getPageName(), index == position ? NewMorphTabs.TabState.SELECTED : NewMorphTabs.TabState.ACTIVE));
        }
        tabsLiveData.setValue(tabsList);
    }

    /**
     * Indices 0 and 1 advance to the next page and index 2 closes, matching the three-entry pages
     * list; any other currentPage does nothing, so these cases must follow any change to the page
     * count.
     */
    public final void onPrimaryButtonClicked() {
        int i = this.currentPage;
        if (i == 0 || i == 1) {
            Function1 function1 = this.onShowPage;
            if (function1 != null) {
                function1.invoke(this.currentPage + 1);
            }
        } else if (i == 2) {
            Function0 function0 = this.onCloseClicked;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public final void setCallbacks(Function0<Unit> onCloseClicked, Function1<Integer, Unit> onShowPage) {
        this.onCloseClicked = onCloseClicked;
        this.onShowPage = onShowPage;
    }

    /**
     * Returns true whenever currentPage is above 0, even if no callback is set, so the fragment
     * consumes the back press; at 0 it returns false and the fragment leaves the screen.
     */
    public final boolean goToPreviousPage() {
        int index = this.currentPage;
        if (index > 0) {
            Function1 function1 = this.onShowPage;
            if (function1 != null) {
                function1.invoke(index - 1);
            }
            return true;
        } else {
            return false;
        }
    }

    public final MutableLiveData<List<NewMorphTabs.MorphTab>> getTabs() {
        return (MutableLiveData) tabs$delegate.getValue();
    }

    public final List<FloorPlanTutorialPageModel> getPages() { return pages; }

    public final StateFlow<String> getTitle() { return title; }

    public final ActionItemViewModel getToolbar() { return toolbar; }
}
