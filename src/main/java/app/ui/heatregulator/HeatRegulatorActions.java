/*
 * Pairs a perform action with raw LiveData for its icon, title, subtitle and status.
 */
package app.ui.heatregulator;

import androidx.lifecycle.MutableLiveData;

public interface HeatRegulatorActions {
   void perform();

   MutableLiveData getIcon();

   MutableLiveData getTitle();

   MutableLiveData getSubtitle();

   MutableLiveData getStatus();
}
