/*
 * Decides whether an XML name matches, given its local part and namespace URI. Matchers are
 * created through the companion; of builds a matcher that compares only the local name.
 * matchesName splits a QName into these two parts and hands them to matches.
 */
package xml.events;

import collections.DefaultConstructorMarker;
import collections.Intrinsics;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public abstract class XmlNameMatcher {

    @NotNull
    public static final Companion companion = new Companion(null);
    
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final XmlNameMatcher of(@NotNull String localName) {
            Intrinsics.g(localName, "localName");
            return new LocalNameMatcher(localName);
        }
    }
    
    /**
     * Private, so subclasses must go through the marker constructor; only LocalNameMatcher does so
     * here.
     */
    private XmlNameMatcher() { }

    public XmlNameMatcher(DefaultConstructorMarker marker) {
        this();
    }
    
    public abstract boolean matches(@NotNull String str, @NotNull String str2);

    /**
     * Example: a matcher from of("device") matches both QName("urn:x", "device") and QName("",
     * "device"), because the namespace is ignored.
     */
    public final boolean matchesName(@NotNull QName name) {
        Intrinsics.g(name, "name");
        String localPart = name.getLocalPart();
        Intrinsics.f(localPart, "name.localPart");
        String namespaceURI = name.getNamespaceURI();
        Intrinsics.f(namespaceURI, "name.namespaceURI");
        return matches(localPart, namespaceURI);
    }

    private static final class LocalNameMatcher extends XmlNameMatcher {
        private final String localName;

        public LocalNameMatcher(@NotNull String localName) {
            super(null);
            Intrinsics.g(localName, "localName");
            this.localName = localName;
        }

        @Override
        public boolean matches(@NotNull String localName, String namespace) {
            Intrinsics.g(localName, "localName");
            Intrinsics.g(namespace, "namespace");
            return Intrinsics.areEqual(localName, this.localName);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two matchers are equal when their local names are equal, in line with hashCode
            // below.
            return (obj instanceof LocalNameMatcher) && Intrinsics.areEqual(this.localName, ((LocalNameMatcher) obj).localName);
        }

        @Override
        public int hashCode() {
            String str = this.localName;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Example: a matcher for device prints as 'device', with the quotes.
            return '\'' + this.localName + '\'';
        }
    }
}
