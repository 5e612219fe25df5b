// Stand-in for the Tealium Kotlin SDK's com.tealium.core.Logger (not served by the registry): keeps the
// level tracking/TrackingService sets; while it is DEV the stand-in's tracking steps are logged through Timber.
package com.tealium.core;

import timber.log.Timber;

public final class Logger {
    public static final Companion Companion = new Companion();

    private Logger() {
    }

    public static final class Companion {
        private volatile LogLevel logLevel;

        private Companion() {
        }

        public LogLevel getLogLevel() {
            return logLevel;
        }

        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }

        public void dev(String tag, String message) {
            if (logLevel == LogLevel.DEV) {
                Timber.Forest.tag(tag).d(message);
            }
        }
    }
}
