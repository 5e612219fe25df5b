/*
 * The view model for the statistics screen, which turns errors from a StatisticsPresenter into
 * messages for the user. The constructor subscribes to the presenter's error subject on schedulers
 * from the NavigationProvider and stores the subscription in the base class disposables. Each
 * emitted Throwable goes to a local ErrorHandler. An invalid-session AuthException opens an alert
 * from DialogFactory, with RetryAction and LogAndShowErrorHandler as callbacks; any other error
 * becomes a snack. onCleared disposes the presenter. The static access methods let helper classes
 * read the private fields.
 */
package com.garlerio.smarthome.ui.statistics;

import app.ui.base.BaseViewModel;

import app.common.DialogFactory;
import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;

import app.smarthome.domain.AuthException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation4.NavigationProvider;

import app.resources.ResourceProvider;

import app.smarthome.domain.SmartHome;

import statistics.StatisticsPresenter;

public final class StatisticsViewModel extends BaseViewModel {
  private final StatisticsPresenter statisticsManager;
  private final SmartHome smartHome;
  /**
   * Passed both to applyObservableSchedulers and to the invalid-session dialog.
   */
  private final NavigationProvider schedulerProvider;
  private final ResourceProvider resourcesProvider;

  public StatisticsViewModel(StatisticsPresenter staticsManager, SmartHome smartHome, NavigationProvider schedulerProvider, ResourceProvider resourcesProvider) {
    super();
    Intrinsics.checkNotNullParameter(staticsManager, "staticsManager");
    Intrinsics.checkNotNullParameter(smartHome, "smartHome");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
    this.statisticsManager = staticsManager;
    this.smartHome = smartHome;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;

    // Shows the invalid-session dialog for session errors and a snack for all other errors.
    final class ErrorHandler extends Lambda implements Function1 {
      ErrorHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object p1) {
        this.accept((Throwable) p1);
        return Unit.INSTANCE;
      }

      public final void accept(Throwable error) {
        // Only the INVALID_SESSION type gets the dialog; an AuthException of any other type falls
        // through to the snack branch like any other error.
        if (error instanceof AuthException && ((AuthException) error).getType() == AuthException.SessionErrorType.INVALID_SESSION) {
          StatisticsViewModel model = StatisticsViewModel.this;
          // The dialog gets this model's disposables, together with a RetryAction and a
          // LogAndShowErrorHandler, each bound to this model.
          model.showAlert(DialogFactory.createInvalidAppUserDialog$default(DialogFactory.INSTANCE, access$getResourcesProvider$p(model),
              access$getSchedulerProvider$p(StatisticsViewModel.this),
              access$getSmartHome$p(StatisticsViewModel.this), StatisticsViewModel.this.getDisposables(),
              new RetryAction(StatisticsViewModel.this),
              new LogAndShowErrorHandler(StatisticsViewModel.this), null, 64, null));
        } else {
          BaseViewModel viewModel = StatisticsViewModel.this;
          ErrorDialogFactory errorDialogFactory = ErrorDialogFactory.INSTANCE;
          Intrinsics.checkNotNullExpressionValue(error, "error");
          // The trailing 4 and null go to the $default variant of createErrorDialogForThrowable
          // exactly as written.
          viewModel.showSnack(ErrorDialogFactory.createErrorDialogForThrowable$default(errorDialogFactory, error, access$getResourcesProvider$p(StatisticsViewModel.this), null, 4, null));
        }
      }
    }

    // Errors arrive as ordinary items of the subject, so ErrorHandler runs as the onNext callback.
    // In RxKotlin's subscribeBy order, ErrorIgnorer gets the stream's own terminal error and
    // NoOpAction gets completion.
    io.reactivex.rxjava3.core.Observable errors = SchedulerTransformersKt.applyObservableSchedulers(staticsManager.getErrorSubject(), schedulerProvider);
    ErrorHandler errorHandler = new ErrorHandler();
    io.reactivex.rxjava3.kotlin.DisposableKt.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(errors, ErrorIgnorer.INSTANCE, NoOpAction.INSTANCE, errorHandler), this.getDisposables());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // The presenter is disposed only here, after super.onCleared has run.
    StatisticsPresenter.disposeWithDefaults(this.statisticsManager, false, 1, (Object) null);
  }

  /**
   * The static accessors are used by ErrorHandler, RetryAction and LogAndShowErrorHandler to reach
   * the private fields of a given model.
   */
  public static final ResourceProvider access$getResourcesProvider$p(StatisticsViewModel model) {
    return model.resourcesProvider;
  }

  public static final NavigationProvider access$getSchedulerProvider$p(StatisticsViewModel model) {
    return model.schedulerProvider;
  }

  public static final SmartHome access$getSmartHome$p(StatisticsViewModel model) {
    return model.smartHome;
  }
}
