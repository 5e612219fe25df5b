/*
 * Closed hierarchy for what a page reports: the private constructor lets only nested classes
 * extend it. PageView, the only one, carries a page name and the tracker to send to.
 */
package tracking;

import app.navigation3.PageTracker;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingState {

    private TrackingState() {}

    public static final class PageView extends TrackingState {
        private final String pageName;

        private final PageTracker tracker;

        /**
         * Both arguments must be non-null, and the checks fail at construction.
         */
        public PageView(String pageName, PageTracker tracker) {
            Intrinsics.checkNotNullParameter(pageName, "pageName");
            Intrinsics.checkNotNullParameter(tracker, "tracker");
            this.pageName = pageName;
            this.tracker = tracker;
        }

        public final String getPageName() {
            return pageName;
        }

        public final PageTracker getTracker() {
            return tracker;
        }
    }
}
