/*
 * Drives a debug screen of custom widgets with sample state: a three-step tab strip, a morph view
 * whose mood cycles, a colored circle and label, and expanded and busy flags. UI calls such as
 * advanceStep, cycleMorphView and pickRandomColor change LiveData that the layout observes. Toasts
 * go through showToast of BaseViewModel. The tab objects are shared between their own fields and
 * the tabs list and are changed in place, so the list is set again to notify observers.
 */
package com.garlerio.smarthome.ui.debug.widgets;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;
import com.garlerio.smarthome.views.NewMorphView;

import kotlin.jvm.internal.Intrinsics;

import ui.event.ToastEvent;

import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import kotlin.random.Random;

import app.resources.ResourceProvider;

public final class DebugWidgetsViewModel extends BaseViewModel {

    /**
     * Counts cycleMorphView calls. It is incremented before use, so the first call shows the mood
     * at index 1 modulo valueCount.
     */
    private int tickCount;

    /**
     * firstTab, setupTab and finishTab are the same objects held in tabs, so changing their state
     * changes the list entries.
     */
    private final NewMorphTabs.MorphTab firstTab = new NewMorphTabs.MorphTab("Step 1", NewMorphTabs.TabState.SELECTED);

    private final NewMorphTabs.MorphTab setupTab;

    private final NewMorphTabs.MorphTab finishTab;

    private final MutableLiveData tabs;

    /**
     * Stays null until pickRandomColor sets a color.
     */
    private final MutableLiveData circleColor;

    private final MutableLiveData morphState;

    private final MutableLiveData labelColor;

    /**
     * Set to true one second after pickRandomColor runs.
     */
    private final MutableLiveData busy;

    private final MutableLiveData expanded;

    private final MutableLiveData size;

    private final NewMorphTabs.TabListener tabListener;

    /**
     * Number of Mood constants, cached once for the modulo in cycleMorphView.
     */
    private final int valueCount;

    public DebugWidgetsViewModel(ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        NewMorphTabs.TabState activeState = NewMorphTabs.TabState.ACTIVE;
        this.setupTab = new NewMorphTabs.MorphTab("Setup", activeState);
        this.finishTab = new NewMorphTabs.MorphTab("Finish", activeState);
        // The strip starts with Step 1 selected and Setup and Finish active.
        this.tabs = new MutableLiveData(CollectionsKt.mutableListOf(new NewMorphTabs.MorphTab[]{firstTab, setupTab, finishTab}));
        this.circleColor = new MutableLiveData(null);
        this.morphState = new MutableLiveData(NewMorphView.Mood.NONE);
        this.labelColor = new MutableLiveData(Integer.valueOf(resourcesProvider.getColor(R.color.deep_blue)));
        this.busy = new MutableLiveData(Boolean.FALSE);
        this.expanded = new MutableLiveData(Boolean.FALSE);
        this.size = new MutableLiveData(Integer.valueOf(37));
        // Shows a toast naming the newly selected tab; oldTab is only checked for null.
        this.tabListener = new NewMorphTabs.TabListener() {
            @Override
            public void onTabChanged(NewMorphTabs.MorphTab oldTab, NewMorphTabs.MorphTab newTab) {
                Intrinsics.checkNotNullParameter(oldTab, "oldTab");
                Intrinsics.checkNotNullParameter(newTab, "newTab");
                DebugWidgetsViewModel.this.showToast(new ToastEvent("Selected Tab " + newTab));
            }
        };
        this.valueCount = NewMorphView.Mood.values().length;
    }

    /**
     * Target of the delayed post in pickRandomColor. It runs on the main looper, so setValue is
     * allowed.
     */
    private static final void markReady(DebugWidgetsViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.busy.setValue(Boolean.TRUE);
    }

    /**
     * Shows the next mood of the morph view, starting over after the last one.
     */
    public final void cycleMorphView() {
        int next = this.tickCount + 1;
        this.tickCount = next;
        // With four moods, for example, calls one to five show indexes 1, 2, 3, 0, 1.
        this.morphState.setValue(NewMorphView.Mood.values()[tickCount % valueCount]);
    }

    /**
     * Toggles the expanded flag and moves the selection to the next tab.
     */
    public final void advanceStep() {
        Boolean current = (Boolean) this.expanded.getValue();
        // A null value counts as false.
        boolean isExpanded = current == null ? false : current;
        this.expanded.setValue(!isExpanded);

        List tabList = (List) this.tabs.getValue();
        NewMorphTabs.MorphTab selectedTab = null;

        // Finds the first SELECTED tab. If the list is null or no tab is selected, selectedTab
        // stays null and no branch below runs, though expanded has already been toggled.
        if (tabList != null) {
            for (Object element : tabList) {
                NewMorphTabs.MorphTab tab = (NewMorphTabs.MorphTab) element;
                if (tab.getTabState() == NewMorphTabs.TabState.SELECTED) {
                    selectedTab = tab;
                    break;
                }
            }
        }

        // Walking from the start, the first call makes Setup selected and Step 1 active. The
        // second makes Finish selected, Setup active and Step 1 disabled. A third call only shows
        // a toast and changes no tab.
        if (Intrinsics.areEqual(selectedTab, firstTab)) {
            this.firstTab.setTabState(NewMorphTabs.TabState.ACTIVE);
            this.setupTab.setTabState(NewMorphTabs.TabState.SELECTED);
            MutableLiveData tabData = this.tabs;
            // Setting the same list again makes LiveData notify observers, since the tabs were
            // changed in place and the list reference is unchanged.
            tabData.setValue(tabData.getValue());
        } else if (Intrinsics.areEqual(selectedTab, setupTab)) {
            this.firstTab.setTabState(NewMorphTabs.TabState.DISABLED);
            this.setupTab.setTabState(NewMorphTabs.TabState.ACTIVE);
            this.finishTab.setTabState(NewMorphTabs.TabState.SELECTED);
            MutableLiveData tabData = this.tabs;
            tabData.setValue(tabData.getValue());
        } else if (Intrinsics.areEqual(selectedTab, finishTab)) {
            this.showToast(new ToastEvent("No more steps to go!"));
        }

    }

    public final MutableLiveData getExpanded() {
        return this.expanded;
    }

    public final MutableLiveData getLabelColor() {
        return this.labelColor;
    }

    public final MutableLiveData getMorphState() {
        return this.morphState;
    }

    public final MutableLiveData getBusy() {
        return this.busy;
    }

    public final MutableLiveData getSize() {
        return this.size;
    }

    public final NewMorphTabs.TabListener getTabListener() {
        return this.tabListener;
    }

    public final MutableLiveData getTabs() {
        return this.tabs;
    }

    public final void onSmallCircleClicked() {
        this.showToast(new ToastEvent("Small circle clicked"));
    }

    /**
     * Only logs the progress; seekBar must be non-null and fromUser is ignored.
     */
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Timber.Forest.d("progress : " + progress);
    }

    /**
     * Picks a random color for circle and label and marks the view model busy after a second.
     */
    public final void pickRandomColor() {
        // Picks one index and uses it for both circle and label, so their colors always match;
        // three colors give indexes 0 to 2.
        List colors = CollectionsKt.listOf(new Integer[]{Color.argb(255, 98, 226, 55), Color.argb(255, 243, 176, 70), Color.argb(255, 146, 66, 234)});
        int nextIndex = Random.Default.nextInt(colors.size());
        this.circleColor.setValue(colors.get(nextIndex));
        // After these updates, a post on the main looper sets busy 1000 ms later.
        this.labelColor.setValue(colors.get(nextIndex));
        (new Handler(Looper.getMainLooper())).postDelayed(() -> markReady(this), 1000L);
    }

    public final MutableLiveData getCircleColor() {
        return this.circleColor;
    }
}
