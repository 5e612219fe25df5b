/*
 * Retrofit converter factory that chooses, per call, between a Simple XML converter and a scalars
 * converter. Request bodies use XML only when the service method carries XmlRequest, and response
 * bodies only when their annotations include Xml. Every other call is delegated to
 * ScalarsConverterFactory, which returns null for types it cannot handle, so Retrofit goes on to
 * its next registered factory. Instances come from Companion.create, because the no-argument
 * constructor is private.
 */
package app.xml;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import xml.Xml;

/** Uses the XML converter for calls annotated for XML and the fallback converter for all others. */
public final class XmlConverterFactory extends Converter.Factory {
    /**
     * Static holder whose create method is the public way to build the factory.
     */
    public static final Companion Companion = new Companion(null);
    private final ScalarsConverterFactory fallbackFactory;
    private final SimpleXmlConverterFactory serializer;

    public XmlConverterFactory(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotationArr, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(annotationArr2, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Collection arrayList = new ArrayList();
        // Only method annotations decide the choice; parameter annotations are passed along but
        // not inspected.
        for (Annotation annotation : annotationArr2) {
            if (annotation instanceof XmlRequest) {
                arrayList.add(annotation);
            }
        }
        // The double negation reads as "no XmlRequest annotation was found".
        if (!(!arrayList.isEmpty())) {
            return this.fallbackFactory.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
        }
        // Both delegates receive the original arguments unchanged.
        return this.serializer.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
    }

    /**
     * The annotations passed here are checked for Xml; without one, the fallback factory
     * handles the type.
     */
    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotationArr, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Collection arrayList = new ArrayList();
        for (Annotation annotation : annotationArr) {
            if (annotation instanceof Xml) {
                arrayList.add(annotation);
            }
        }
        // True when no Xml annotation was found, in which case the scalars converter is used.
        if (!(!arrayList.isEmpty())) {
            return this.fallbackFactory.responseBodyConverter(type, annotationArr, retrofit);
        }
        return this.serializer.responseBodyConverter(type, annotationArr, retrofit);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final XmlConverterFactory create() {
            return new XmlConverterFactory(null);
        }
    }

    private XmlConverterFactory() {
        // Both delegate factories are built once per instance and reused for every call.
        this.fallbackFactory = ScalarsConverterFactory.create();
        // AnnotationStrategy lets model classes name their own converters through Simple XML's
        // @Convert annotation.
        SimpleXmlConverterFactory g = SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy()));
        Intrinsics.checkNotNullExpressionValue(g, "create(\n        Persiste\u2026notationStrategy())\n    )");
        this.serializer = g;
    }
}
