/*
 * Lifecycle contract for the update handler (attach, resume, destroy), plus the install-state
 * callbacks it invokes.
 */
package app.update;

import android.app.Activity;

public interface AppUpdateListener {
    void attach(Activity activity);

    void onDestroy();

    void onResume();

    public interface InstallStateCallbacks {
        void onDownloaded();

        void onFailed();

        void onProgress();
    }
}
