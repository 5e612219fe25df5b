/*
 * Presents a stream reader as an iterator of event types. It silently steps over declarations,
 * whitespace, comments and similar events, and fails on event kinds that must not appear. One
 * event can be pushed back so the next call to next() returns it again instead of advancing.
 * close() releases both the reader and the optional input stream it reads from.
 */
package xml.events;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import collections.Intrinsics;

import markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stax.EventType;
import stax.XmlStreamReader;

public final class EventIterator implements Closeable, Iterator, KMappedMarker {

    @Nullable
    private final InputStream input;
    private boolean pushedBack;

    @NotNull
    private final XmlStreamReader reader;

    public EventIterator(@NotNull XmlStreamReader stax, @Nullable InputStream inputStream) {
        Intrinsics.g(stax, "stax");
        this.reader = stax;
        this.input = inputStream;
    }

    // Skips events without content and rejects events that must not occur here.
    private final void skipNonContent() {
        // Advances once for each skippable event until the reader rests on any other type.
        // Example: comment, then space, then a start element leaves the reader on the start
        // element.
        while (true) {
            EventType eventType = this.reader.getEventType();
            switch (eventType) {
                case EntityDeclaration:
                case Space:
                case Comment:
                case DTD:
                case StartDocument:
                case ProcessingInstruction:
                    this.reader.next();
                    continue;
                case Attribute:
                    throw new XmlException(this.reader.getNamespaceSupport(), null, "unexpected ATTRIBUTE", null, 8, null);
                case EntityReference:
                    throw new XmlException(this.reader.getNamespaceSupport(), null, "Expected entities to be expanded", null, 8, null);
                case Namespace:
                    throw new XmlException(this.reader.getNamespaceSupport(), null, "unexpected NAMESPACE", null, 8, null);
                case NotationDeclaration:
                    throw new XmlException(this.reader.getNamespaceSupport(), null, "unexpected NOTATION_DECLARATION", null, 8, null);
                default:
                    return;
            }
        }
    }

    @NotNull
    public final XmlStreamReader getReader() {
        return this.reader;
    }

    public boolean hasNext() {
        // Reports true while an event is pushed back, even when the reader itself has nothing
        // more.
        return this.pushedBack || this.reader.hasNext();
    }

    @NotNull
    public EventType next() {
        // With a pushed-back event the reader is not advanced, so the current event is returned
        // again; the skip then has nothing to do because that event was already content.
        if (!this.pushedBack) {
            this.reader.next();
        } else {
            this.pushedBack = false;
        }
        skipNonContent();
        return this.reader.getEventType();
    }

    public void remove() {
        // The iterator is read-only, so removal always fails.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // The reader is closed before the stream it reads from; the stream is closed only when one
        // was supplied.
        this.reader.close();
        InputStream inputStream = this.input;
        if (inputStream != null) {
            inputStream.close();
        }
    }

    /**
     * Allows one pending event: a second call before next() throws. When the reader has no further
     * events the call is a no-op and leaves no event pushed back.
     */
    public final void pushBack() {
        if (!this.pushedBack) {
            if (this.reader.hasNext()) {
                this.pushedBack = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("cannot push back more than 1 event".toString());
    }
}
