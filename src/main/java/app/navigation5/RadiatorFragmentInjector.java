package app.navigation5;

import com.garlerio.smarthome.ui.device.radiator.RadiatorFragment;

/** Injects the fields of a RadiatorFragment. */
public interface RadiatorFragmentInjector {

  /**
   * HiltRadiatorFragment.injectOnce() casts the generated component to this type and calls this
   * method.
   */
  void injectFragment(RadiatorFragment fragment);
}
