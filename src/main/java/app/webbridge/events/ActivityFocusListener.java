/*
 * Receives an activity's focus changes, pause and resume, each with that activity.
 */
package app.webbridge.events;

import android.app.Activity;

public interface ActivityFocusListener extends AppEventListener {
    void onActivityFocusChanged(Activity activity, boolean hasFocus);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
