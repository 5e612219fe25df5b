package app.tr064;

import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponse;
import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponseBody;
import com.garlerio.avmtr64.api.createUrlSID.CreateUrlSIDResponseEnvelope;

import re.l_2;
import collections.p_2;

final class CreateUrlSidResponseExtractor extends p_2 implements l_2 {
    public static final CreateUrlSidResponseExtractor INSTANCE = new CreateUrlSidResponseExtractor();

    CreateUrlSidResponseExtractor() {
        super(1);
    }

    @Override
    public Object U(Object p1) {
        return invoke((CreateUrlSIDResponseEnvelope) p1);
    }

    /**
     * Yields null when the envelope has no body. A null envelope throws NullPointerException.
     */
    public final CreateUrlSIDResponse invoke(CreateUrlSIDResponseEnvelope envelope) {
        CreateUrlSIDResponseBody body = envelope.getBody();
        return body != null ? body.getGetCreateUrlSIDResponse() : null;
    }
}
