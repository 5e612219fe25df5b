/*
 * Wraps an index-taking action as a Kotlin no-argument function; invoke passes the stored index
 * and returns the action's Unit result unchanged.
 */
package app.databinding.callbacks;

import kotlin.Unit;

public final class IndexedAction implements kotlin.jvm.functions.Function0 {
   final app.databinding.callbacks.IndexedAction.IndexAction action;
   final int index;

   public IndexedAction(app.databinding.callbacks.IndexedAction.IndexAction action, int index) {
      this.action = action;
      this.index = index;
   }

   @Override
   public Unit invoke() {
      return this.action.run(this.index);
   }

   public interface IndexAction {
      Unit run(int index);
   }
}
