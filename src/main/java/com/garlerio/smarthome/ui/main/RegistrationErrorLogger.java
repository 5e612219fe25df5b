/*
 * Handles a failed device reload after a successful registration, wrapped in an RxJava Consumer by
 * MainViewModel. logError null-checks the throwable, reads the resources provider through the view
 * model's static accessor and builds an error dialog from both via ErrorDialogFactory; invoke
 * returns Unit.
 */
package com.garlerio.smarthome.ui.main;

import app.common.ErrorDialogFactory;
import app.resources.ResourceProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegistrationErrorLogger extends Lambda implements Function1 {
    final MainViewModel viewModel;

    RegistrationErrorLogger(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void logError(Throwable throwable) {
        ErrorDialogFactory factory = ErrorDialogFactory.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        ResourceProvider resources = MainViewModel.access$getResourcesProvider$p(this.viewModel);
        factory.createErrorDialogForThrowable(throwable, resources, null);
    }

    @Override
    public Object invoke(Object value) {
        this.logError((Throwable) value);
        return Unit.INSTANCE;
    }
}
