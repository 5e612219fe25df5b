package app.smarthome.domain;

import cd.v_2;
import collections.o_2;

public abstract class ObservableExtensions {
    /**
     * Passes the object to the emitter and returns that same object, so calls can be chained.
     */
    public static final dd.c_2 emitTo(dd.c_2 object, v_2 emitter) {
        o_2.g(object, "<this>");
        o_2.g(emitter, "emitter");
        emitter.e(object);
        return object;
    }

}
