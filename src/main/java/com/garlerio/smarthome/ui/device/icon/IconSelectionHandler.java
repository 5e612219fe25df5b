/*
 * Kotlin function reference that lets each icon tile call back into its IconPickerViewModel
 * through a one-argument function. invoke casts its argument to String, rejects null, forwards it
 * to the view model's static onIconSelected with the view model held as receiver, and returns
 * Unit.
 */
package com.garlerio.smarthome.ui.device.icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IconSelectionHandler extends FunctionReferenceImpl implements Function1 {
    IconSelectionHandler(IconPickerViewModel iconPickerViewModel) {
        super(1, iconPickerViewModel, IconPickerViewModel.class, "onIconSelected", "onIconSelected(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object str) {
        invokeIconSelected((String) str);
        return Unit.INSTANCE;
    }

    public final void invokeIconSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        IconPickerViewModel.onIconSelected((IconPickerViewModel) this.receiver, str);
    }
}
