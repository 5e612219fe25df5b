package app.smarthome.domain;

import app.navigation4.NavigationProvider;
import app.smarthome.core.SmartHome;
import app.smarthome.model.ConnectionInfo;
import cd.u_2;
import fd.d_2;
import fe.w_2;
import re.l_2;
import collections.h_2;
import collections.o_2;
import collections.p_2;

/**
 * Each finished fetch publishes one ConnectionState on stateSubject. refreshSubject only passes on
 * the flags given to refresh. Both subjects are created once and never replaced.
 */
public final class ConnectionStateHolder {
   private final SmartHome smartHome;
   private final NavigationProvider schedulers;
   private final be.b_2 stateSubject;
   private final be.b_2 refreshSubject;
   private dd.c_2 disposable;
   public static final ConnectionStateHolder.Companion Companion = new ConnectionStateHolder.Companion((h_2)null);

   public ConnectionStateHolder(SmartHome smartHome, NavigationProvider schedulerProvider) {
      o_2.g(smartHome, "smartHome");
      o_2.g(schedulerProvider, "schedulerProvider");
      this.smartHome = smartHome;
      this.schedulers = schedulerProvider;
      be.b_2 subject = be.b_2.I();
      o_2.f(subject, "create()");
      this.stateSubject = subject;
      subject = be.b_2.I();
      o_2.f(subject, "create()");
      this.refreshSubject = subject;
   }

   // Starts a new request unless one is still running
   public final dd.c_2 fetchState(final boolean refreshed) {
      // While the previous handle exists and f() is false, that same handle is returned and no
      // second request starts.
      if (this.disposable == null || this.disposable != null && this.disposable.f()) {
         u_2 single = this.smartHome.connectionInfo("@mail.example").E(this.schedulers.getSettingsDestination());
         final class SuccessHandler extends p_2 implements l_2 {
            SuccessHandler() {
               super(1);
            }

            public final void handle(ConnectionInfo info) {
               // A success carries the refreshed flag and the info. Mask 8 leaves the error null.
               ConnectionStateHolder.this.getStateSubject().g(
                  new ConnectionState(true, refreshed, info, null, 8, null)
               );
            }

            @Override
            public Object U(Object value) {
               handle((ConnectionInfo) value);
               return w_2.a;
            }
         }
         l_2 onSuccess = new SuccessHandler();
         d_2 successConsumer = value -> onSuccess.U(value);

         final class ErrorHandler extends p_2 implements l_2 {
            ErrorHandler() {
               super(1);
            }

            public final void handle(Throwable error) {
               // A failure always reports refreshed as false and info as null (mask 6), and keeps
               // only the error.
               ConnectionStateHolder.this.getStateSubject().g(
                  new ConnectionState(false, false, null, error, 6, null)
               );
            }

            @Override
            public Object U(Object value) {
               handle((Throwable) value);
               return w_2.a;
            }
         }
         l_2 onError = new ErrorHandler();
         // The handle is kept so the next fetchState call can tell whether this request is still
         // running.
         this.disposable = single.C(successConsumer, value -> onError.U(value));
      }

      return this.disposable;
   }

   /**
    * When bit 1 of mask is set, refreshed becomes true. For example, mask 1 fetches with
    * refreshed=true whatever was passed.
    */
   public static dd.c_2 fetchState$default(ConnectionStateHolder holder, boolean refreshed, int mask, Object marker) {
      if ((mask & 1) != 0) {
         refreshed = true;
      }

      return holder.fetchState(refreshed);
   }

   /**
    * This only emits the flag and does not start a fetch.
    */
   public final void refresh(boolean refreshed) {
      this.refreshSubject.g(refreshed);
   }

   public final void reconnect() {
      this.smartHome.reconnect();
   }

   public final be.b_2 getStateSubject() {
      return this.stateSubject;
   }

   /**
    * Reads the connection info smartHome already has, without starting a request.
    */
   public final ConnectionInfo currentConnection() {
      return this.smartHome.getConnectionInfo();
   }

   public final be.b_2 getRefreshSubject() {
      return this.refreshSubject;
   }

   /**
    * The result of one fetch. On success, info is set and error is null. On failure, error is set
    * and info is null.
    */
   public static final class ConnectionState {
      private final boolean success;
      private final boolean refreshed;
      private final ConnectionInfo info;
      private final Throwable error;

      public ConnectionState(boolean success, boolean refreshed, ConnectionInfo info, Throwable error) {
         this.success = success;
         this.refreshed = refreshed;
         this.info = info;
         this.error = error;
      }

      // Arguments whose bit is set in mask fall back to their defaults
      public ConnectionState(boolean success, boolean refreshed, ConnectionInfo info, Throwable error, int mask, h_2 marker) {
         this(success, (mask & 2) != 0 ? false : refreshed, (mask & 4) != 0 ? null : info, (mask & 8) != 0 ? null : error);
      }

      public final boolean isSuccess() {
         return this.success;
      }

      public final boolean isRefreshed() {
         return this.refreshed;
      }

      public final ConnectionInfo getInfo() {
         return this.info;
      }

      public final  Throwable getError() {
         return this.error;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(h_2 marker) {
         this();
      }
   }
}
