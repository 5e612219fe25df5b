/*
 * Makes random identifiers from UUIDs: a 32-character hex string, an alias and a password derived
 * from it or from a fresh UUID.
 */
package soap;

import kotlin.text.StringsKt;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();

    private IdGenerator() {
    }

    public final String createAlias() {
        // The range 0..16 is inclusive, so 17 hex characters follow "a", giving 18 characters in
        // all.
        return "a" + StringsKt.substring(randomUuidString(), new IntRange(0, 16));
    }

    public final String createPassword() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID()\n            .toString()");
        // This uses the dashed UUID, so the 17 characters at indices 0 to 16 include dashes at
        // indices 8 and 13; the result has 20 characters.
        return "Pw1" + StringsKt.substring(uuid, new IntRange(0, 16));
    }

    public final String randomUuidString() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID()\n        .toString()");
        // Removing the four dashes leaves 32 hex characters.
        return StringsKt.replace(uuid, "-", "", false);
    }
}
