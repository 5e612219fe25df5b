package app.common;

import android.net.Uri;

import com.garlerio.smarthome.utils.TelbeViaWeb;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helper class to construct FRITZ!Box URLs that are opened in the FRITZ!Box web page from the SmartHome app.
 */
public final class TelbeViaWebUrlBuilder {

    public static final Companion Companion = new Companion(null);
    private final String baseUrlWithSid;
    private final TelbeViaWeb.Destination destination;

    /**
     * @param baseUrlWithSid the FRITZ!Box url of the FRITZ!Box web page
     * @param destination    the destination to which the FRITZ!Box web page will be opened
     */
    public TelbeViaWebUrlBuilder(String baseUrlWithSid, TelbeViaWeb.Destination destination) {
        Intrinsics.checkNotNullParameter(baseUrlWithSid, "baseUrlWithSid");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.baseUrlWithSid = baseUrlWithSid;
        this.destination = destination;
    }

    // true when the url already begins with "http"
    private final boolean startsWithHttp(String str) {
        return !Intrinsics.areEqual(StringsKt.removePrefix(str, "http"), str);
    }

    /**
     * @return the FRITZ!Box URL that will point to the specified destination
     */
    public final String buildUrl() {
        Uri.Builder uriBuilder = (startsWithHttp(this.baseUrlWithSid) ? Uri.parse(this.baseUrlWithSid) : Uri.parse("http://" + this.baseUrlWithSid)).buildUpon();
        // appendQueryParameter encodes values and keeps the existing query, so the sid already in
        // the base URL survives. lp always comes first.
        uriBuilder.appendQueryParameter("lp", this.destination.getLandingPageId());
        // Only device destinations add sh_device and sh_destination, in that order.
        if (this.destination instanceof TelbeViaWeb.Destination.DeviceDestination) {
            uriBuilder.appendQueryParameter("sh_device", ((TelbeViaWeb.Destination.DeviceDestination) this.destination).getDeviceId());
            uriBuilder.appendQueryParameter("sh_destination", ((TelbeViaWeb.Destination.DeviceDestination) this.destination).getViewTypeId());
        }
        String builder = uriBuilder.build().toString();
        Intrinsics.checkNotNullExpressionValue(builder, "uriBuilder\n             \u2026              .toString()");
        return builder;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
