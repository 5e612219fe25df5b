/*
 * Adapts SettingsViewModel's private onCategorySelectionChanged into a one-argument Kotlin
 * function that an Rx subscription can call. invoke casts the emitted value to Set, checks it for
 * null, and forwards it through the static applyCategorySelection accessor, then returns Unit.
 */
package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

final class CategorySelectionHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public final void handleCategorySelection(Set categories) {
      Intrinsics.checkNotNullParameter(categories, "p0");
      SettingsViewModel.applyCategorySelection((SettingsViewModel)this.receiver, categories);
   }

   CategorySelectionHandler(Object receiver) {
      // The name and signature strings describe the target method for Kotlin reflection and
      // function-reference equality, and the receiver is the view model the call is bound to.
      super(1, receiver, SettingsViewModel.class, "onCategorySelectionChanged", "onCategorySelectionChanged(Ljava/util/Set;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.handleCategorySelection((Set)value);
      return Unit.INSTANCE;
   }
}
