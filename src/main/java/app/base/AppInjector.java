/*
 * Called by BaseApplication with the App so its dependencies get injected.
 */
package app.base;

import com.garlerio.smarthome.App;

public interface AppInjector {
    void inject(App app);
}
