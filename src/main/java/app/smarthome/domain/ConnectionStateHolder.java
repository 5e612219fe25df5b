/*
 * Runs the smart-home connect request and publishes each outcome as a ConnectionState on
 * stateSubject, while refreshSubject carries bare refresh signals for listeners. fetchState keeps
 * the last subscription in a field so that requests do not overlap, and its success and error
 * handlers turn the Single's result into state objects. Both subjects are PublishSubjects, so a
 * listener only gets values emitted after it subscribes. reconnect and currentConnection delegate
 * to SmartHome.
 */
package app.smarthome.domain;

import app.navigation4.NavigationProvider;
import app.smarthome.domain.SmartHome;
import config.DeviceAction;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionStateHolder {
   private final SmartHome smartHome;
   private final NavigationProvider schedulers;
   private final PublishSubject stateSubject;
   private final PublishSubject refreshSubject;
   /**
    * Subscription of the latest connect request; null until the first fetchState call.
    */
   private Disposable disposable;
   public static final ConnectionStateHolder.Companion Companion = new ConnectionStateHolder.Companion((DefaultConstructorMarker)null);

   public ConnectionStateHolder(SmartHome smartHome, NavigationProvider schedulerProvider) {
      Intrinsics.checkNotNullParameter(smartHome, "smartHome");
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      this.smartHome = smartHome;
      this.schedulers = schedulerProvider;
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.stateSubject = subject;
      subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.refreshSubject = subject;
   }

   // Starts a new request unless one is still running
   public final Disposable fetchState(final boolean refreshed) {
      // A finished Single subscription reports isDisposed as true, so a new request starts once
      // the previous one has succeeded, failed or been disposed. While it runs, the same
      // Disposable is returned and no state is emitted for this call.
      if (this.disposable == null || this.disposable != null && this.disposable.isDisposed()) {
         // No observeOn is applied, so stateSubject listeners receive results on whatever thread
         // connect signals from.
         Single single = this.smartHome.connect("@mail.example").subscribeOn(this.schedulers.getSettingsDestination());
         final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
               super(1);
            }

            public final void handle(DeviceAction info) {
               // Mask 8 drops only the error, so the state carries success true, the caller's
               // refreshed flag and the connection info.
               ConnectionStateHolder.this.getStateSubject().onNext(
                  new ConnectionState(true, refreshed, info, null, 8, null)
               );
            }

            @Override
            public Object invoke(Object value) {
               handle((DeviceAction) value);
               return Unit.INSTANCE;
            }
         }
         Function1 onSuccess = new SuccessHandler();
         Consumer successConsumer = value -> onSuccess.invoke(value);

         final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
               super(1);
            }

            public final void handle(Throwable error) {
               // Mask 6 resets refreshed to false and info to null, so an error state never
               // reports a refresh, whatever the caller passed.
               ConnectionStateHolder.this.getStateSubject().onNext(
                  new ConnectionState(false, false, null, error, 6, null)
               );
            }

            @Override
            public Object invoke(Object value) {
               handle((Throwable) value);
               return Unit.INSTANCE;
            }
         }
         Function1 onError = new ErrorHandler();
         this.disposable = single.subscribe(successConsumer, value -> onError.invoke(value));
      }

      return this.disposable;
   }

   public static Disposable fetchState$default(ConnectionStateHolder holder, boolean refreshed, int mask, Object marker) {
      if ((mask & 1) != 0) {
         // Bit 1 marks refreshed as omitted, so calls that leave it out fetch with refreshed true.
         refreshed = true;
      }

      return holder.fetchState(refreshed);
   }

   public final void refresh(boolean refreshed) {
      // Only emits the flag; fetching a new state is left to whoever listens on refreshSubject.
      this.refreshSubject.onNext(refreshed);
   }

   public final void reconnect() {
      // Only disconnects; connecting again happens through a later fetchState call.
      this.smartHome.disconnect();
   }

   public final PublishSubject getStateSubject() {
      return this.stateSubject;
   }

   public final DeviceAction currentConnection() {
      return this.smartHome.getConnectionInfo();
   }

   public final PublishSubject getRefreshSubject() {
      return this.refreshSubject;
   }

   public static final class ConnectionState {
      private final boolean success;
      private final boolean refreshed;
      private final DeviceAction info;
      private final Throwable error;

      public ConnectionState(boolean success, boolean refreshed, DeviceAction info, Throwable error) {
         this.success = success;
         this.refreshed = refreshed;
         this.info = info;
         this.error = error;
      }

      // Arguments whose bit is set in mask fall back to their defaults
      public ConnectionState(boolean success, boolean refreshed, DeviceAction info, Throwable error, int mask, DefaultConstructorMarker marker) {
         // Bit 2 resets refreshed to false, bit 4 resets info to null and bit 8 resets error to
         // null. For example, mask 6 keeps only success and error.
         this(success, (mask & 2) != 0 ? false : refreshed, (mask & 4) != 0 ? null : info, (mask & 8) != 0 ? null : error);
      }

      public final boolean isSuccess() {
         return this.success;
      }

      public final boolean isRefreshed() {
         return this.refreshed;
      }

      public final DeviceAction getInfo() {
         return this.info;
      }

      public final  Throwable getError() {
         return this.error;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
