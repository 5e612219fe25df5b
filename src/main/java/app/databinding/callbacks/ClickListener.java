/*
 * Adapts a View click into a call on ClickAction, passing the index fixed at construction so one
 * action can serve many bound views and still tell them apart.
 */
package app.databinding.callbacks;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
   final app.databinding.callbacks.ClickListener.ClickAction action;
   final int index;

   public ClickListener(app.databinding.callbacks.ClickListener.ClickAction action, int index) {
      this.action = action;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      this.action.performClick(this.index, view);
   }

   public interface ClickAction {
      void performClick(int index, View view);
   }
}
