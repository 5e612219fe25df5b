/*
 * Turns a SwipeRefreshLayout pull-to-refresh into a RefreshAction.run call with the index fixed at
 * construction, so one handler can serve several refresh sources.
 */
package app.databinding.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final app.databinding.callbacks.RefreshListener.RefreshAction action;
   final int index;

   public RefreshListener(app.databinding.callbacks.RefreshListener.RefreshAction action, int index) {
      this.action = action;
      this.index = index;
   }

   @Override
   public void onRefresh() {
      this.action.run(this.index);
   }

   public interface RefreshAction {
      void run(int index);
   }
}
