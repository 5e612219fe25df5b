/*
 * Adapts a NameEditViewModel into a no-argument Kotlin function for the dialog's delete action;
 * invoke calls delete() on the receiver, which does nothing unless a subclass overrides it.
 */
package app.devices;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DeleteFunction extends FunctionReferenceImpl implements Function0 {
    DeleteFunction(Object obj) {
        super(0, obj, NameEditViewModel.class, "delete", "delete()V", 0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        ((NameEditViewModel) this.receiver).delete();
    }
}
