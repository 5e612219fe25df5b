/*
 * Exposes ten raw MutableLiveData holders, header to signal; with raw types, implementers and
 * callers must agree on each value type.
 */
package app.ui.heatregulator;

import androidx.lifecycle.MutableLiveData;

public interface HeatRegulatorBindings {
   MutableLiveData getHeader();

   MutableLiveData getFooter();

   MutableLiveData getSwitchState();

   MutableLiveData getModeLabel();

   MutableLiveData getTemperature();

   MutableLiveData getTargetTemperature();

   MutableLiveData getBattery();

   MutableLiveData getWindow();

   MutableLiveData getLockState();

   MutableLiveData getSignal();
}
