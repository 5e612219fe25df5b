package com.garlerio.smarthome.ui.settings.remote;

import android.os.Bundle;
import android.view.View;

import button.ButtonLevel;
import button.ButtonTheme;
import button.PrimaryButtonKt;
import com.garlerio.smarthome.R;
import app.databinding.RemoteSettingsDialogBinding;
import fe.w_2;
import remotesettings.HiltRemoteSettingsDialogFragment;
import collections.o_2;
import collections.p_2;

import q.f0_2;

import y.l_2;

/**
 * Bottom sheet for ending the remote connection. Its single button activates the remote
 * configuration.
 */
public final class RemoteSettingsDialogFragment extends HiltRemoteSettingsDialogFragment {
   /**
    * The refresh runs before super.R1(), so it gets the current activated flag. Without a button
    * press that flag is false.
    */
   @Override
   public void R1() {
      ((RemoteSettingsDialogViewModel)this.getViewModel()).applyRemoteConfig();
      super.R1();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      o_2.g(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RemoteSettingsDialogBinding binding = (RemoteSettingsDialogBinding)this.getBinding();
      // When binding is null, no button content is set.
      if (binding != null) {
         final class ButtonContent extends p_2 implements re.p_2 {
            public final void composeContent(y.j_2 composer, int changed) {
               if ((changed & 11) != 2 || !composer.C()) {
                  if (l_2.M()) {
                     l_2.X(1084295139, changed, -1, "com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogFragment.onViewCreated.<anonymous>.<anonymous> (RemoteSettingsDialogFragment.kt:33)");
                  }

                  j0.g_2.a_2 companion = j0.g_2.h;
                  ButtonTheme theme = ButtonTheme.INSTANCE;
                  j0.g_2 modifier = f0_2.p(f0_2.l(companion, theme.getButtonSize().getHeight()), theme.getButtonSize().getWidth());
                  String title = RemoteSettingsDialogFragment.this.getString(R.string.settings_remote_connection_termination_positive_button_title);
                  o_2.f(title, "getString(string.setting…on_positive_button_title)");
                  // Pressing the button calls activateRemoteConfig. That sets the flag and then
                  // posts ConfigActivatedEvent.
                  PrimaryButtonKt.PrimaryButton(modifier, title, false, false, ButtonLevel.LEVEL_1, new ActivateRemoteConfigAction(RemoteSettingsDialogFragment.this.getViewModel()), composer, 24582, 12);
                  if (l_2.M()) {
                     l_2.W();
                  }

               } else {
                  composer.e();
               }
            }

            ButtonContent() {
               super(2);
            }

            @Override
            public Object M(Object composer, Object changed) {
               this.composeContent((y.j_2)composer, ((Number)changed).intValue());
               return w_2.a;
            }
         }
         binding.composeView.setContent(f0.c_2.c(1084295139, true, new ButtonContent()));
      }

   }

   @Override
   public void onEvent(Object event) {
      super.onEvent(event);
      // ConfigActivatedEvent leads to R1(), which refreshes the remote configuration with the flag
      // now set to true.
      if (event instanceof RemoteSettingsDialogViewModel.ConfigActivatedEvent) {
         this.R1();
      }

   }
}
