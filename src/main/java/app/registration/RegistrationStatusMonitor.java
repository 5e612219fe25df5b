/*
 * Runs one registration check against SmartHome and reports the outcome through three
 * PublishSubjects. observeRegistration builds and subscribes the whole chain, then stores the
 * Disposable so overlapping calls reuse the check already running. StatusHandler routes the final
 * status into the success and done subjects, and ErrorHandler sends any failure to the error
 * subject. A PublishSubject does not replay, so consumers must subscribe to the subjects before
 * calling observeRegistration or they can miss the only result.
 */
package app.registration;

import app.common.SchedulerTransformersKt;
import app.navigation4.NavigationProvider;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garlerio.smarthome.R;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import app.resources.ResourceProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import app.smarthome.domain.SmartHome;

import status.RegistrationStatus;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Reads the registration status once and refreshes unless registration is running. After that it
 * reads the status again every repeatDelayMs until it is no longer running, and publishes that one
 * to the success, done or error subject.
 */
public final class RegistrationStatusMonitor {
   private final NavigationProvider schedulerProvider;
   private final SmartHome smartHome;
   private final long repeatDelayMs;
   /**
    * The current run; while it is non-null and not disposed, observeRegistration returns it
    * instead of starting another.
    */
   private Disposable statusObservable;
   private final PublishSubject successSubject;
   private final PublishSubject doneSubject;
   private final PublishSubject errorSubject;

   /**
    * All three arguments are rejected when null. The subjects are created once here and live as
    * long as the monitor, so observers can stay subscribed across several runs.
    */
   public RegistrationStatusMonitor(NavigationProvider schedulerProvider, SmartHome smartHome, ResourceProvider resourcesProvider) {
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      Intrinsics.checkNotNullParameter(smartHome, "smartHome");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      this.schedulerProvider = schedulerProvider;
      this.smartHome = smartHome;
      // Delay in milliseconds, read from a resource. Example: 2000 reads the status every two
      // seconds while the registration runs.
      this.repeatDelayMs = resourcesProvider.getIntegerValue(R.integer.registration_repeat_delay_ms);
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.successSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.doneSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.errorSubject = subject;
   }

   /**
    * Adapts a Function1 to the RxJava flatMapCompletable mapper used for the first status read.
    */
   private static final CompletableSource observeRegistration$lambda$0(Function1 $tmp0, Object value) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return (CompletableSource)$tmp0.invoke(value);
   }

   /**
    * Adapts a Function1 to the filter predicate, unboxing its Boolean result.
    */
   private static final boolean observeRegistration$lambda$1(Function1 $tmp0, Object value) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      return ((Boolean)$tmp0.invoke(value)).booleanValue();
   }

   /**
    * The next two adapters forward the success and error callbacks of subscribe to their Function1
    * handlers.
    */
   private static final void observeRegistration$lambda$2(Function1 $tmp0, Object value) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(value);
   }

   private static final void observeRegistration$lambda$3(Function1 $tmp0, Object value) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      $tmp0.invoke(value);
   }

   // Subscribes to registration status updates unless an active subscription already exists.
   public final Disposable observeRegistration() {
      // After the chain ends with its single status, or with an error, the stored Disposable
      // reports disposed, so a later call starts a fresh run.
      if(this.statusObservable == null || this.statusObservable != null && this.statusObservable.isDisposed()) {
         // Only this first read goes through the provider's schedulers; the delayed reads below
         // are not passed through it.
         Single statusSingle = SchedulerTransformersKt.applySingleSchedulers(this.smartHome.getRegistrationStatus(), this.schedulerProvider);
         final class RefreshUnlessRunning extends Lambda implements Function1 {
            RefreshUnlessRunning() {
               super(1);
            }

            public final CompletableSource invoke(RegistrationStatus status) {
               CompletableSource result;
               // Example: a first status of ERROR triggers smartHome.refresh() before the repeated
               // reads start, while REGISTRATION_RUNNING skips the refresh and completes at once.
               if(status != RegistrationStatus.REGISTRATION_RUNNING) {
                  result = RegistrationStatusMonitor.this.smartHome.refresh();
               } else {
                  result = Completable.complete();
               }

               return result;
            }

            @Override
            public Object invoke(Object status) {
               return invoke((RegistrationStatus)status);
            }
         }

         Function1 refresh = new RefreshUnlessRunning();
         // A failure in the first read or in the refresh ends the chain before any repeated read,
         // and the failure goes to the error subject.
         Completable refreshed = statusSingle.flatMapCompletable(o -> observeRegistration$lambda$0(refresh, o));
         // These reads are subscribed only after the refresh completes, via andThen. Each waits
         // repeatDelayMs before it reads, so the status is read every repeatDelayMs.
         Observable delayedStatus = this.smartHome.getRegistrationStatus().delaySubscription(this.repeatDelayMs, TimeUnit.MILLISECONDS).repeat().toObservable();
         Function1 runningCheck = RegistrationRunningCheck.INSTANCE;
         // A status still REGISTRATION_RUNNING is dropped. The first other status ends the reads,
         // so at most one status ever reaches the handler.
         Observable statusUpdates = refreshed.andThen(delayedStatus.filter(o -> observeRegistration$lambda$1(runningCheck, o)).take(1));
         final class StatusHandler extends Lambda implements Function1 {
            StatusHandler() {
               super(1);
            }

            public final void invoke(RegistrationStatus status) {
               // A null status and any enum value not listed below are ignored, so no subject
               // receives them.
               if(status != null) {
                  switch(status) {
                  case REGISTRATION_SUCCESS:
                     RegistrationStatusMonitor.this.getSuccessSubject().onNext(status);
                     RegistrationStatusMonitor.this.getDoneSubject().onNext(status);
                     break;
                  case ERROR:
                     // Example: with no observer on the done subject, an ERROR status goes to the
                     // success subject instead.
                     if(RegistrationStatusMonitor.this.getDoneSubject().hasObservers()) {
                        RegistrationStatusMonitor.this.getDoneSubject().onNext(status);
                     } else {
                        RegistrationStatusMonitor.this.getSuccessSubject().onNext(status);
                     }
                     break;
                  case TIMEOUT:
                     // TIMEOUT reaches only the done subject, never the success subject.
                     RegistrationStatusMonitor.this.getDoneSubject().onNext(status);
                  }
               }

            }

            @Override
            public Object invoke(Object status) {
               invoke((RegistrationStatus)status);
               return Unit.INSTANCE;
            }
         }

         Function1 statusHandler = new StatusHandler();
         Consumer onStatus = o -> observeRegistration$lambda$2(statusHandler, o);
         final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
               super(1);
            }

            @Override
            public Object invoke(Object error) {
               invoke((Throwable)error);
               return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
               // Any Throwable from a read or the refresh arrives here once, and the chain then
               // stops.
               RegistrationStatusMonitor.this.getErrorSubject().onNext(error);
            }
         }

         Function1 errorHandler = new ErrorHandler();
         this.statusObservable = statusUpdates.subscribe(onStatus, o -> observeRegistration$lambda$3(errorHandler, o));
      }

      // Returns either the run that is still active or the one just started; disposing it cancels
      // the pending delayed reads.
      return this.statusObservable;
   }

   public final PublishSubject getErrorSubject() {
      return this.errorSubject;
   }

   public final PublishSubject getDoneSubject() {
      return this.doneSubject;
   }

   public final PublishSubject getSuccessSubject() {
      return this.successSubject;
   }
}
