package remotesettings;

import com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogFragment;

/** Injects the fields of a RemoteSettingsDialogFragment. */
public interface RemoteSettingsDialogFragmentInjector {

  /**
   * HiltRemoteSettingsDialogFragment.injectOnce() casts the generated component to this type and
   * calls this method.
   */
  void injectFragment(RemoteSettingsDialogFragment fragment);
}
