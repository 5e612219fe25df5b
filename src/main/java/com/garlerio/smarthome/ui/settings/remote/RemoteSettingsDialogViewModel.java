/*
 * Records whether the user activated remote configuration and reports it to the connection
 * controller. activateRemoteConfig sets the flag and posts a ConfigActivatedEvent, and
 * applyRemoteConfig passes the current flag to refresh. The flag starts false and nothing here
 * resets it, so refresh receives false unless activation ran first.
 */
package com.garlerio.smarthome.ui.settings.remote;

import app.ui.base.BaseViewModel;
import app.smarthome.domain.ConnectionStateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSettingsDialogViewModel extends BaseViewModel {
   private final ConnectionStateHolder remoteConfigurationController;
   private boolean activated;

   public RemoteSettingsDialogViewModel(ConnectionStateHolder remoteConfigurationController) {
      super();
      Intrinsics.checkNotNullParameter(remoteConfigurationController, "remoteConfigurationController");
      this.remoteConfigurationController = remoteConfigurationController;
   }

   public final void requestActivation() {
      // This posts the event without changing the flag, so the dialog closes and applies the
      // configuration with the flag as it was.
      this.postResult(new ConfigActivatedEvent());
   }

   public final void activateRemoteConfig() {
      this.activated = true;
      this.requestActivation();
   }

   public final void applyRemoteConfig() {
      this.remoteConfigurationController.refresh(this.activated);
   }

   public static final class ConfigActivatedEvent {
   }
}
