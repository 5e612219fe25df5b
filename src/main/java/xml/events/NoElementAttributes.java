/*
 * Attribute view used when the reader is not positioned on an element. Lookups by local name and
 * namespace fail, the element name is empty, and only namespace support is taken from the reader.
 * It carries no consumed state, so finalize() has nothing to mark.
 */
package xml.events;

import lists.CollectionsKt;

import java.util.List;

import javax.xml.namespace.QName;

import collections.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stax.NamespaceSupport;
import stax.XmlStreamReader;

public final class NoElementAttributes implements XmlAttributes {
    private final XmlStreamReader stax;

    public NoElementAttributes(@NotNull XmlStreamReader stax) {
        Intrinsics.g(stax, "stax");
        this.stax = stax;
    }

    @Override
    @Nullable
    public String get(@NotNull String localName) {
        Intrinsics.g(localName, "localName");
        return XmlAttributes.Defaults.get(this, localName);
    }
    
    @Override
    @Nullable
    public List getNames() {
        return CollectionsKt.j();
    }
    
    @Override
    @Nullable
    public String getOptional(@NotNull QName name) {
        Intrinsics.g(name, "name");
        return XmlAttributes.Defaults.getOptional(this, name);
    }
    
    @Override
    @Nullable
    public String getOptional(@NotNull String localName, @NotNull String namespace) {
        Intrinsics.g(localName, "localName");
        Intrinsics.g(namespace, "namespace");
        // Always throws, whatever names are passed, because there is no element whose attributes
        // could be read.
        throw new IllegalStateException("Not in element");
    }

    @Override
    @Nullable
    public String get(@NotNull String localName, @NotNull String namespace) {
        Intrinsics.g(localName, "localName");
        Intrinsics.g(namespace, "namespace");
        return XmlAttributes.Defaults.get(this, localName, namespace);
    }

    @Override
    @Nullable
    public String get(@NotNull QName name) {
        Intrinsics.g(name, "name");
        return XmlAttributes.Defaults.get(this, name);
    }

    @Override
    @NotNull
    public QName getElementName() {
        // Empty namespace and empty local part stand for the absence of an element.
        return new QName("", "");
    }

    @Override
    @NotNull
    public NamespaceSupport getNamespaceSupport() {
        // Still answers from the reader, since namespace bindings exist outside an element too.
        return this.stax.getNamespaceSupport();
    }

    @Override
    @NotNull
    public List getAttributes() {
        return XmlAttributes.Defaults.getAttributes(this);
    }

    @Override
    public void finalize() {}
}
