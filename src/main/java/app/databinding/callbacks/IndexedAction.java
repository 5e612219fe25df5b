package app.databinding.callbacks;

import fe.w_2;

/**
 * Binds a fixed index to an action, so one implementation serves many bound items.
 */
public final class IndexedAction implements re.a_2 {
   final app.databinding.callbacks.IndexedAction.IndexAction action;
   final int index;

   public IndexedAction(app.databinding.callbacks.IndexedAction.IndexAction action, int index) {
      this.action = action;
      this.index = index;
   }

   @Override
   public w_2 k() {
      return this.action.run(this.index);
   }

   public interface IndexAction {
      w_2 run(int index);
   }
}
