package tracking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import eg.a_2;

import fe.r_2;

import ge.k0_2;
import ge.t_2;

public interface PageTrackable extends Trackable {
    TrackingState getState();

    abstract class PageTrackingHelper {
        public static void trackPageView(PageTrackable $this) {
            TrackingState trackingState = $this.getState();
            TrackingState.PageView state;

            if (trackingState instanceof TrackingState.PageView) {
                state = (TrackingState.PageView) trackingState;
            } else {
                state = null;
            }

            // Only PageView states are tracked. Any other state, or null, returns without sending
            // anything.
            if (state == null) {
                return;
            }

            // Uses the device clock, default locale and time zone. Z gives an offset without a
            // colon, such as +0100.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(new Date(System.currentTimeMillis()));

            // page.area comes from the tracker's current page. environment and codeversion are
            // fixed strings.
            Map<String, String> payload = k0_2.j(
                    r_2.a("page.name", state.getPageName()),
                    r_2.a("tech.servertimestamp", timestamp),
                    r_2.a("tech.environment", "release"),
                    r_2.a("page.area", state.getTracker().getCurrentPage().b().b()),
                    r_2.a("tech.codeversion", "Smarthome 2.9")
            );

            // The event is sent before the log text is built.
            state.getTracker().trackEvent("View", payload);

            String formattedPayload = t_2.i0(payload.entrySet(), "\n", null, null, 0, null, EntryFormatter.INSTANCE, 30, null);
            a_2.a.a("PageTracking: {" + "\n" + formattedPayload + "'" + "\n" + "}" + "\n");
        }
    }
}
