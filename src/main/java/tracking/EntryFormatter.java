/*
 * Singleton formatter for the page-view debug log: it renders one map entry as three spaces, the
 * key, a colon and the value, so (tech.environment, release) becomes "   tech.environment:
 * release".
 */
package tracking;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntryFormatter extends Lambda<CharSequence> implements Function1<Map.Entry<? extends String,  ? extends String>, CharSequence> {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    EntryFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(Map.Entry<? extends String, ? extends String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return "   " + map.getKey() + ": " + map.getValue();
    }
}
