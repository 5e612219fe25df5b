/*
 * Kotlin Function1 singleton that unwraps a CreateUrlSIDResponseEnvelope to the
 * CreateUrlSIDResponse held in its body, used when Tr064Client.loginWithSessionId maps responses
 * through INSTANCE. The untyped invoke casts its argument, so any other type raises
 * ClassCastException.
 */
package app.tr064;

import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponse;
import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponseBody;
import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponseEnvelope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreateUrlSidResponseExtractor extends Lambda implements Function1 {
    public static final CreateUrlSidResponseExtractor INSTANCE = new CreateUrlSidResponseExtractor();

    CreateUrlSidResponseExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((CreateUrlSIDResponseEnvelope) p1);
    }

    public final CreateUrlSIDResponse invoke(CreateUrlSIDResponseEnvelope envelope) {
        CreateUrlSIDResponseBody body = envelope.getBody();
        // A missing body yields null rather than an exception.
        return body != null ? body.getGetCreateUrlSIDResponse() : null;
    }
}
