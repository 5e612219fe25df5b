/*
 * Wraps a NameEditViewModel as a no-argument Kotlin function: invoke runs onCancel on the
 * receiver, which posts a CloseEvent and consumes the back press, then returns Unit.
 */
package app.devices;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class CancelFunction extends FunctionReferenceImpl implements Function0 {
    CancelFunction(Object obj) {
        super(0, obj, NameEditViewModel.class, "cancel", "cancel()V", 0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        NameEditViewModel.onCancel((NameEditViewModel) this.receiver);
    }
}
