package app.settings2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes each stored color through unchanged when joining the history list
final class IdentityTransform extends Lambda
        implements Function1 {
    /**
     * It holds no state, so one shared instance serves every join.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    IdentityTransform() {
        super(1);
    }

    public final CharSequence identity(String it) {
        return it;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to String, so a non-String list element throws ClassCastException.
        return identity((String)p1);
    }
}
