/*
 * Predicate used to filter status reads: it returns true for any status other than
 * REGISTRATION_RUNNING, null included. Example: REGISTRATION_RUNNING gives false and TIMEOUT gives
 * true. One shared INSTANCE serves every caller.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import status.RegistrationStatus;

final class RegistrationRunningCheck extends Lambda implements Function1 {
      public static final RegistrationRunningCheck INSTANCE = new RegistrationRunningCheck();

      RegistrationRunningCheck() {
            super(1);
      }

      @Override
      public Object invoke(Object status) {
            return invoke((RegistrationStatus)status);
      }

      public final Boolean invoke(RegistrationStatus status) {
            boolean notRunning;
            if(status != RegistrationStatus.REGISTRATION_RUNNING) {
                  notRunning = true;
            } else {
                  notRunning = false;
            }

            return notRunning;
      }
}
