/*
 * Backs the plug statistics page with three tabs (power, consumption and temperature) and turns
 * the tab strip's selection changes into TabChangedEvent results that carry list positions. The
 * constructor also subscribes to the smart home's login state on the given schedulers and posts a
 * CloseEvent whenever that state emits false; onClose posts the same event directly. The
 * subscription is added to the view model's disposables. The ErrorIgnoringHandler and UnitCallback
 * singletons make the subscription ignore stream errors and completion.
 */
package com.garlerio.smarthome.ui.statistics.plug;

import androidx.lifecycle.MutableLiveData;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs.MorphTab;
import com.garlerio.smarthome.views.NewMorphTabs.TabListener;
import com.garlerio.smarthome.views.NewMorphTabs.TabState;

import app.common.SchedulerTransformersKt;

import app.navigation4.NavigationProvider;

import app.resources.ResourceProvider;

import app.ui.base.BaseViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.smarthome.domain.SmartHome;

import java.util.List;

public final class StatisticsPlugViewModel extends BaseViewModel {
    private final MorphTab consumptionTab;
    private final ResourceProvider resourcesProvider;
    private final SmartHome smartHome;
    private final MorphTab powerTab;
    private final TabListener tabSelectionListener;
    private final MutableLiveData<List<MorphTab>> tabsLiveData;
    private final MorphTab temperatureTab;

    public static final class CloseEvent {
    }

    /**
     * Positions are indexes into the getTabs() list, or -1 when that list is null or does not
     * contain the tab.
     */
    public static final class TabChangedEvent {
        private final int newIndex;
        private final int oldIndex;

        public TabChangedEvent(int oldIndex, int newIndex) {
            this.oldIndex = oldIndex;
            this.newIndex = newIndex;
        }

        public final int getNewIndex() {
            return this.newIndex;
        }

        public final int getOldIndex() {
            return this.oldIndex;
        }
    }

    public StatisticsPlugViewModel(SmartHome smartHome, ResourceProvider resourcesProvider, NavigationProvider schedulerProvider) {
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;
        this.consumptionTab = new MorphTab(resourcesProvider.getString(R.string.statistics_options_consumption), TabState.ACTIVE);
        this.temperatureTab = new MorphTab(resourcesProvider.getString(R.string.statistics_options_temperature), TabState.ACTIVE);
        this.powerTab = new MorphTab(resourcesProvider.getString(R.string.statistics_options_power), TabState.SELECTED);
        // The list order fixes the indexes: power is 0, consumption is 1 and temperature is 2.
        // Power starts SELECTED and the other two start ACTIVE.
        this.tabsLiveData = new MutableLiveData<>(CollectionsKt.listOf(this.powerTab, this.consumptionTab, this.temperatureTab));
        this.tabSelectionListener = new TabListener() {
            @Override
            public void onTabChanged(MorphTab oldTab, MorphTab newTab) {
                List list;
                List list2;
                // indexOf looks the tab up in the current list value. For example, moving from
                // power to temperature posts TabChangedEvent(0, 2).
                int oldIndex = (list = (List) StatisticsPlugViewModel.this.getTabs().getValue()) != null ? list.indexOf(oldTab) : -1;
                int newIndex = (list2 = (List) StatisticsPlugViewModel.this.getTabs().getValue()) != null ? list2.indexOf(newTab) : -1;
                StatisticsPlugViewModel.this.postResult(new TabChangedEvent(oldIndex, newIndex));
            }
        };
        // closes the page as soon as the smart home reports false
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(smartHome.loginState(), schedulerProvider),
                ErrorIgnoringHandler.INSTANCE, UnitCallback.INSTANCE, new CloseOnFalse(this)), getDisposables());
    }

    /**
     * Passed last to subscribeBy, which takes onError, onComplete and onNext in that order, so it
     * handles every login-state value. Each false posts a new CloseEvent, so repeated false values
     * post repeated events; true does nothing.
     */
    private static final class CloseOnFalse extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final StatisticsPlugViewModel viewModel;

        public CloseOnFalse(StatisticsPlugViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Boolean bool) {
            handleResult(bool.booleanValue());
            return Unit.INSTANCE;
        }

        public final void handleResult(boolean isEnabled) {
            if (!isEnabled) {
                this.viewModel.postResult(new CloseEvent());
            }
        }
    }

    public final MutableLiveData<List<MorphTab>> getTabs() {
        return this.tabsLiveData;
    }

    public final TabListener getTabSelectionListener() {
        return this.tabSelectionListener;
    }

    /**
     * Posts the same CloseEvent used when the login state turns false, so the view handles a
     * single kind of close result.
     */
    public final void onClose() {
        postResult(new CloseEvent());
    }
}
