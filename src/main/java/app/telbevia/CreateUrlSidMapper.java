/*
 * Reduces a session-ID response to the bare ID text for the map step in createUrlSID.
 */
package app.telbevia;

import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class CreateUrlSidMapper extends Lambda implements Function1 {
    public static final CreateUrlSidMapper INSTANCE = new CreateUrlSidMapper();

    CreateUrlSidMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CreateUrlSIDResponse) o);
    }

    public final String invoke(CreateUrlSIDResponse createUrlSIDResponse) {
        String sid;
        String sidValue;
        // Keeps what follows the first "sid=", or the whole value when that marker is absent, so
        // "x?sid=ab12" gives "ab12" and "ab12" stays "ab12". A null sid yields the empty string,
        // and the response itself must be non-null.
        return ((sid = createUrlSIDResponse.getSid()) == null || (sidValue = StringsKt.substringAfter(sid, "sid=", sid)) == null) ? "" : sidValue;
    }
}
