package factories;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import environment.EnvironmentFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the factory whose gateway reports the app: its package and, when the package manager knows it,
 * its version.
 */
public final class SecondFactoryHolder {
    public static final EnvironmentFactory FACTORY = config -> continuation -> {
        Map<String, Object> data = new LinkedHashMap<>();
        String packageName = config.getApplication().getPackageName();
        data.put("app_id", packageName);
        try {
            PackageInfo info = config.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            data.put("app_version", info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info only the id is reported.
        }
        return data;
    };

    private SecondFactoryHolder() {
    }
}
