/*
 * Ties a subscription to a SingleEmitter so it is disposed along with the emitter, and returns the
 * same Disposable for chaining.
 */
package app.smarthome.domain;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableExtensions {
    public static final Disposable emitTo(Disposable object, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(object, "<this>");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        emitter.setDisposable(object);
        return object;
    }

}
