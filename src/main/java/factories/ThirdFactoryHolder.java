package factories;

import android.os.Build;

import environment.EnvironmentFactory;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the factory whose gateway reports the device: maker, model, Android version and language.
 */
public final class ThirdFactoryHolder {
    public static final EnvironmentFactory FACTORY = config -> continuation -> {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("device_manufacturer", Build.MANUFACTURER);
        data.put("device_model", Build.MODEL);
        data.put("device_os_version", Build.VERSION.RELEASE);
        data.put("device_language", Locale.getDefault().toLanguageTag());
        return data;
    };

    private ThirdFactoryHolder() {
    }
}
