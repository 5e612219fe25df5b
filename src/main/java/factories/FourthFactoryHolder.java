package factories;

import environment.EnvironmentFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds the factory whose gateway reports the time each call runs: epoch milliseconds, the UTC
 * timestamp and the device's time zone.
 */
public final class FourthFactoryHolder {
    public static final EnvironmentFactory FACTORY = config -> continuation -> {
        long now = System.currentTimeMillis();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("timestamp_epoch_milliseconds", now);
        data.put("timestamp_utc", utc.format(new Date(now)));
        data.put("timezone", TimeZone.getDefault().getID());
        return data;
    };

    private FourthFactoryHolder() {
    }
}
