package com.garlerio.smarthome.ui.settings;

import fe.w_2;
import collections.l_2;
import collections.o_2;

import java.util.Set;

/**
 * Forwards each emitted consent category set to onCategorySelectionChanged on the receiving
 * settings view model and returns w_2.a.
 */
final class CategorySelectionHandler extends l_2 implements re.l_2 {
   public final void handleCategorySelection(Set categories) {
      o_2.g(categories, "p0");
      SettingsViewModel.applyCategorySelection((SettingsViewModel)this.n, categories);
   }

   CategorySelectionHandler(Object receiver) {
      super(1, receiver, SettingsViewModel.class, "onCategorySelectionChanged", "onCategorySelectionChanged(Ljava/util/Set;)V", 0);
   }

   @Override
   public Object U(Object value) {
      this.handleCategorySelection((Set)value);
      return w_2.a;
   }
}
