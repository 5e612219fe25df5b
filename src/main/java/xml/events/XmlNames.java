/*
 * Static helpers that render a QName as text and test whether a class can be loaded. getFullName
 * puts the namespace URI in braces ahead of the tag name built by getTagName.
 */
package xml.events;

import javax.xml.namespace.QName;

import collections.Intrinsics;

import org.jetbrains.annotations.NotNull;

import text.StringsKt;

public abstract class XmlNames {

    /**
     * Loads the class with the class loader of DeviceAction and runs its static initializer, so
     * initializer side effects happen on the first check. Only ClassNotFoundException gives false;
     * other loading errors propagate.
     */
    public static final boolean isClassPresent(@NotNull String str) {
        Intrinsics.g(str, "className");
        try {
            Class.forName(str, true, DeviceAction.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @NotNull
    public static final String getFullName(@NotNull QName qName) {
        Intrinsics.g(qName, "$this$getFullName");
        StringBuilder builder = new StringBuilder();
        String namespaceURI = qName.getNamespaceURI();
        Intrinsics.f(namespaceURI, "namespaceURI");
        // The braced namespace part is added only when StringsKt.t returns false for the namespace
        // URI.
        if (!StringsKt.t(namespaceURI)) {
            builder.append('{');
            builder.append(qName.getNamespaceURI());
            builder.append('}');
        }
        String fullName = builder.append(getTagName(qName)).toString();
        Intrinsics.f(fullName, "StringBuilder().apply(builderAction).toString()");
        return fullName;
    }

    @NotNull
    public static final String getTagName(@NotNull QName qName) {
        Intrinsics.g(qName, "$this$tagName");
        StringBuilder builder = new StringBuilder();
        String prefix = qName.getPrefix();
        Intrinsics.f(prefix, "prefix");
        // The prefix and a colon come before the local part only when StringsKt.t returns false
        // for the prefix.
        if (!StringsKt.t(prefix)) {
            builder.append(qName.getPrefix());
            builder.append(':');
        }
        String tagName = builder.append(qName.getLocalPart()).toString();
        Intrinsics.f(tagName, "StringBuilder().apply(builderAction).toString()");
        return tagName;
    }
}
