/*
 * Shows the remote settings bottom sheet with a Compose primary button placed in the layout's
 * compose view. Tapping the button calls the view model's activateRemoteConfig, which sets its
 * flag and posts a ConfigActivatedEvent. onNavigationEvent answers that event by calling dismiss,
 * and dismiss passes the flag to the connection controller before closing. A call to dismiss
 * without a prior tap still applies the configuration, with the flag false.
 */
package com.garlerio.smarthome.ui.settings.remote;

import android.os.Bundle;
import android.view.View;

import buttons.ButtonLevel;
import buttons.ComposeSizes;
import buttons.ButtonTheme;
import buttons.PrimaryButtonKt;
import com.garlerio.smarthome.R;
import app.databinding.RemoteSettingsDialogBinding;
import kotlin.Unit;
import remotesettings.HiltRemoteSettingsDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.ComposerKt;

public final class RemoteSettingsDialogFragment extends HiltRemoteSettingsDialogFragment {
   @Override
   public void dismiss() {
      ((RemoteSettingsDialogViewModel)this.getViewModel()).applyRemoteConfig();
      // The configuration is applied before the base dismiss runs, so every call to this method
      // refreshes the controller, whether the call comes from the activation event or from
      // elsewhere.
      super.dismiss();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RemoteSettingsDialogBinding binding = (RemoteSettingsDialogBinding)this.getBinding();
      // When the binding is null, no button content is set and the compose view stays empty.
      if (binding != null) {
         final class ButtonContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public final void composeContent(androidx.compose.runtime.Composer composer, int changed) {
               // The content is rebuilt unless the change flags and the composer both allow
               // skipping; in that case skipToGroupEnd keeps the earlier output.
               if ((changed & 11) != 2 || !composer.getSkipping()) {
                  // Trace start and end are paired around the content and run only while Compose
                  // tracing is active.
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1084295139, changed, -1, "com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogFragment.onViewCreated.<anonymous>.<anonymous> (RemoteSettingsDialogFragment.kt:33)");
                  }

                  androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                  ButtonTheme theme = ButtonTheme.INSTANCE;
                  // The button size comes from the theme's button size, with height applied first
                  // and then width.
                  androidx.compose.ui.Modifier modifier = ComposeSizes.width(ComposeSizes.height(companion, theme.getButtonSize().getHeight()), theme.getButtonSize().getWidth());
                  String title = RemoteSettingsDialogFragment.this.getString(R.string.settings_remote_connection_termination_positive_button_title);
                  Intrinsics.checkNotNullExpressionValue(title, "getString(string.setting…on_positive_button_title)");
                  // Each composition creates a new ActivateRemoteConfigAction bound to the current
                  // view model and passes it as the click action.
                  PrimaryButtonKt.PrimaryButton(modifier, title, false, false, ButtonLevel.LEVEL_1, new ActivateRemoteConfigAction(RemoteSettingsDialogFragment.this.getViewModel()), composer, 24582, 12);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  composer.skipToGroupEnd();
               }
            }

            ButtonContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.composeContent((androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }
         // The composable lambda is registered under the same key that traceEventStart uses, and
         // ButtonContent supplies its body.
         binding.composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1084295139, true, new ButtonContent()));
      }

   }

   @Override
   public void onNavigationEvent(Object event) {
      super.onNavigationEvent(event);
      // Within this method, only the activation event leads to dismiss; every event first goes to
      // the base handling.
      if (event instanceof RemoteSettingsDialogViewModel.ConfigActivatedEvent) {
         this.dismiss();
      }

   }
}
