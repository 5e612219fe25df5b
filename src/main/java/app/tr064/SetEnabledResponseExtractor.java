/*
 * Kotlin Function1 singleton that unwraps a SetEnabledResponseEnvelope to its SetEnabledResponse,
 * used when Tr064Client.setRememberMe maps replies through INSTANCE. The untyped invoke casts its
 * argument and delegates.
 */
package app.tr064;

import com.garlerio.avmtr64.api.setenabled.SetEnabledResponse;
import com.garlerio.avmtr64.api.setenabled.SetEnabledResponseBody;
import com.garlerio.avmtr64.api.setenabled.SetEnabledResponseEnvelope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetEnabledResponseExtractor extends Lambda implements Function1 {
    public static final SetEnabledResponseExtractor INSTANCE = new SetEnabledResponseExtractor();

    SetEnabledResponseExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((SetEnabledResponseEnvelope) p1);
    }

    public final SetEnabledResponse invoke(SetEnabledResponseEnvelope envelope) {
        SetEnabledResponseBody body = envelope.getBody();
        // A missing body yields null instead of throwing.
        return body != null ? body.getGetSetEnabledResponse() : null;
    }
}
