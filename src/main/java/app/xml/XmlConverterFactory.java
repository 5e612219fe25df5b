package app.xml;

import bg.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import collections.h_2;
import collections.o_2;

import yf.f_2;
import yf.z_2;

/** Uses the XML converter for calls annotated for XML and the fallback converter for all others. */
public final class XmlConverterFactory extends f_2.a_2 {
    /**
     * Shared factory holder; create() returns a new factory each call, so callers that need one
     * instance must keep it.
     */
    public static final Companion Companion = new Companion(null);
    private final k_2 fallbackFactory;
    private final cg.a_2 serializer;

    /**
     * The marker argument is ignored; Companion.create() passes null.
     */
    public XmlConverterFactory(h_2 marker) {
        this();
    }

    /**
     * Only method annotations decide: any XmlRequest there routes to the XML serializer. Parameter
     * annotations are passed through but never inspected.
     */
    @Override
    public f_2 c(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, z_2 retrofit) {
        o_2.g(type, "type");
        o_2.g(annotationArr, "parameterAnnotations");
        o_2.g(annotationArr2, "methodAnnotations");
        o_2.g(retrofit, "retrofit");
        Collection arrayList = new ArrayList();
        for (Annotation annotation : annotationArr2) {
            if (annotation instanceof XmlRequest) {
                arrayList.add(annotation);
            }
        }
        // True when no XmlRequest annotation was found.
        if (!(!arrayList.isEmpty())) {
            return this.fallbackFactory.c(type, annotationArr, annotationArr2, retrofit);
        }
        return this.serializer.c(type, annotationArr, annotationArr2, retrofit);
    }

    /**
     * The annotations passed here are checked for XmlResponse; without one, the fallback factory
     * handles the type.
     */
    @Override
    public f_2 d(Type type, Annotation[] annotationArr, z_2 retrofit) {
        o_2.g(type, "type");
        o_2.g(annotationArr, "annotations");
        o_2.g(retrofit, "retrofit");
        Collection arrayList = new ArrayList();
        for (Annotation annotation : annotationArr) {
            if (annotation instanceof XmlResponse) {
                arrayList.add(annotation);
            }
        }
        if (!(!arrayList.isEmpty())) {
            return this.fallbackFactory.d(type, annotationArr, retrofit);
        }
        return this.serializer.d(type, annotationArr, retrofit);
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }

        public final XmlConverterFactory create() {
            return new XmlConverterFactory(null);
        }
    }

    private XmlConverterFactory() {
        this.fallbackFactory = k_2.f();
        // AnnotationStrategy lets the Persister honour converter annotations declared on the model
        // classes.
        cg.a_2 g = cg.a_2.g(new Persister(new AnnotationStrategy()));
        o_2.f(g, "create(\n        Persiste\u2026notationStrategy())\n    )");
        this.serializer = g;
    }
}
