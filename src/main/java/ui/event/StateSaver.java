/*
 * Contract for writing state into a Bundle under its own key.
 */
package ui.event;

import android.os.Bundle;

public interface StateSaver {

	void saveState(Bundle state);

	String getStateKey();

}
