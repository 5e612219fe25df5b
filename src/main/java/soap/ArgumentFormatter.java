/*
 * Single-argument function that formats one TR-064 action argument as an XML element by delegating
 * to SoapRequestBuilder's private formatter. It is used as the transform in argument joining.
 */
package soap;

import app.tr064.Tr064Client;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class ArgumentFormatter extends Lambda implements Function1 {
    public static final ArgumentFormatter INSTANCE = new ArgumentFormatter();

    ArgumentFormatter() {
        // Declares an arity of 1 for the Kotlin function base class.
        super(1);
    }

    public final CharSequence format(Tr064Client.ActionArgument it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return SoapRequestBuilder.access$formatElement(SoapRequestBuilder.INSTANCE, it);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ActionArgument input throws ClassCastException.
        return format((Tr064Client.ActionArgument) o);
    }
}
