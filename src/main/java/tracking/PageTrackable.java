/*
 * Lets a page report a view event through the tracker held in its TrackingState. track delegates
 * to trackPageView, which does nothing unless the state is a PageView. Otherwise it builds a
 * fixed-key payload holding the page name, a current timestamp, the tracker's current page label,
 * and constant environment and code values. It then sends the payload as a View event and logs it
 * at debug level.
 */
package tracking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public interface PageTrackable extends Trackable {
    TrackingState getState();

    /**
     * Reports this page as a page view; see PageTrackingHelper.trackPageView.
     */
    @Override
    default void track() {
        PageTrackingHelper.trackPageView(this);
    }

    abstract class PageTrackingHelper {
        public static void trackPageView(PageTrackable $this) {
            TrackingState trackingState = $this.getState();
            TrackingState.PageView state;

            // instanceof is false for null, so a null state returns early like any other subtype.
            if (trackingState instanceof TrackingState.PageView) {
                state = (TrackingState.PageView) trackingState;
            } else {
                state = null;
            }

            if (state == null) {
                return;
            }

            // Uses the device clock and time zone, with US locale formatting. Z gives an offset without a
            // colon, such as +0100.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(System.currentTimeMillis()));

            Map<String, String> payload = MapsKt.mapOf(
                    TuplesKt.to("page.name", state.getPageName()),
                    TuplesKt.to("tech.servertimestamp", timestamp),
                    TuplesKt.to("tech.environment", "release"),
                    TuplesKt.to("page.area", state.getTracker().getCurrentPage().peek().getLabel()),
                    TuplesKt.to("tech.codeversion", "Smarthome 2.9")
            );

            state.getTracker().trackEvent("View", payload);

            // Entries are joined one per line with no limit, each formatted by EntryFormatter, in
            // the insertion order that mapOf keeps.
            String formattedPayload = CollectionsKt.joinToString(payload.entrySet(), "\n", "", "", -1, "...", EntryFormatter.INSTANCE);
            Timber.Forest.d("PageTracking: {" + "\n" + formattedPayload + "'" + "\n" + "}" + "\n");
        }
    }
}
