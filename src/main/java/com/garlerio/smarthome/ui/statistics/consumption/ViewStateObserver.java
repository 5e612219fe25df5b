/*
 * Wraps a StatisticsConsumptionViewModel as a one-argument function. invoke casts its argument to
 * ViewState and passes it through handleViewState to onViewStateChanged. The view model's
 * constructor uses it to receive every change of the viewState LiveData.
 */
package com.garlerio.smarthome.ui.statistics.consumption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ViewStateObserver extends FunctionReferenceImpl implements Function1 {
    public final void onViewStateChanged(StatisticsConsumptionViewModel.ViewState p0) {
        StatisticsConsumptionViewModel.handleViewState((StatisticsConsumptionViewModel) this.receiver, p0);
    }

    ViewStateObserver(Object receiver) {
        super(1, receiver, StatisticsConsumptionViewModel.class, "onViewStateChanged",
                "onViewStateChanged(Lcom/garlerio/smarthome/ui/statistics/consumption/StatisticsConsumptionViewModel$ViewState;)V",
                0);
    }

    @Override
    public Object invoke(Object p0) {
        this.onViewStateChanged((StatisticsConsumptionViewModel.ViewState) p0);
        return Unit.INSTANCE;
    }
}
