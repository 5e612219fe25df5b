/*
 * Kotlin Function1 singleton that unwraps a GetSecurityPortEnvelope to its
 * GetSecurityPortResponse, used when Tr064Client.getSecurityPort maps each SOAP reply through
 * INSTANCE. The untyped invoke only casts and delegates to the typed overload.
 */
package app.tr064;

import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortEnvelope;
import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortResponse;
import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortResponseBody;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SecurityPortResponseExtractor extends Lambda implements Function1 {
    public static final SecurityPortResponseExtractor INSTANCE = new SecurityPortResponseExtractor();

    SecurityPortResponseExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((GetSecurityPortEnvelope) p1);
    }

    public final GetSecurityPortResponse invoke(GetSecurityPortEnvelope envelope) {
        GetSecurityPortResponseBody getSecurityPortResponseBody = envelope.getBody();
        // Without a body the result is null, which setConnectionState checks before reading the
        // port.
        return getSecurityPortResponseBody != null ? getSecurityPortResponseBody.getGetSecurityResponse() : null;
    }
}
