/*
 * Pulls the port string out of a set-enabled response for the map step in enableHttps.
 */
package app.telbevia;

import com.garlerio.avmtr64.api.setenabled.SetEnabledResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EnableHttpsMapper extends Lambda implements Function1 {
    public static final EnableHttpsMapper INSTANCE = new EnableHttpsMapper();

    EnableHttpsMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SetEnabledResponse) o);
    }

    public final String invoke(SetEnabledResponse setEnabledResponse) {
        // A null response gives a null port instead of throwing, and any non-null port is passed
        // on as is.
        return setEnabledResponse != null ? setEnabledResponse.getPort() : null;
    }
}
