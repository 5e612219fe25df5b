/*
 * Attribute view over the element where the wrapped stream reader is currently positioned. Values
 * are read live from the reader rather than copied, so they are only meaningful while the reader
 * stays on that element. finalize() marks the view consumed, after which getNames and
 * getOptional(localName, namespace) throw IllegalStateException. The QName and single-name lookups
 * go through XmlAttributes.Defaults.
 */
package xml.events;

import java.util.List;

import javax.xml.namespace.QName;

import collections.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stax.NamespaceSupport;
import stax.XmlStreamReader;

public final class ElementAttributes implements XmlAttributes {
    /**
     * Set only by finalize() and never reset, so one instance serves a single element entry.
     */
    private boolean consumed;
    private final XmlStreamReader reader;

    public ElementAttributes(@NotNull XmlStreamReader stax) {
        Intrinsics.g(stax, "stax");
        this.reader = stax;
    }

    @Override
    @Nullable
    public String get(@NotNull String localName) {
        Intrinsics.g(localName, "localName");
        return XmlAttributes.Defaults.get(this, localName);
    }

    /**
     * Guard for the methods that read attribute data from the reader.
     */
    private final void checkFresh() {
        if (this.consumed) {
            throw new IllegalStateException("You can only read element attributes when the element has been freshly entered".toString());
        }
    }

    @Override
    @Nullable
    public List getNames() {
        checkFresh();
        return ReaderExtensions.getAttributeNames(this.reader);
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
        checkFresh();
        // The reader takes the namespace first, the reverse of this method's parameter order.
        return this.reader.getAttributeValue(namespace, localName);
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
        // Not guarded by checkFresh, so this still answers after finalize() with whatever element
        // the reader is on.
        return this.reader.getElementName();
    }

    @Override
    @NotNull
    public NamespaceSupport getNamespaceSupport() {
        return this.reader.getNamespaceSupport();
    }

    @Override
    @NotNull
    public List getAttributes() {
        return XmlAttributes.Defaults.getAttributes(this);
    }

    @Override
    public void finalize() {
        this.consumed = true;
    }
}
