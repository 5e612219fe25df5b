package app.tr064;

import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortEnvelope;
import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortResponse;
import com.garlerio.avmtr64.api.getsecurityport.GetSecurityPortResponseBody;

import re.l_2;
import collections.p_2;

final class SecurityPortResponseExtractor extends p_2 implements l_2 {
    public static final SecurityPortResponseExtractor INSTANCE = new SecurityPortResponseExtractor();

    SecurityPortResponseExtractor() {
        super(1);
    }

    @Override
    public Object U(Object p1) {
        return invoke((GetSecurityPortEnvelope) p1);
    }

    /**
     * Null for an envelope without body. setConnectionState treats that the same as a missing port
     * and keeps the config unchanged.
     */
    public final GetSecurityPortResponse invoke(GetSecurityPortEnvelope envelope) {
        GetSecurityPortResponseBody getSecurityPortResponseBody = envelope.getBody();
        return getSecurityPortResponseBody != null ? getSecurityPortResponseBody.getGetSecurityResponse() : null;
    }
}
