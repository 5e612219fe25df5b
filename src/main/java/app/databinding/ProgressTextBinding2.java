/*
 * Abstract binding that keeps a progress bar and a message text, with a status string whose path
 * to the views is left to the abstract setStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView messageText;

  protected String status;

  protected ProgressTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  /**
   * Each concrete subclass decides how the string reaches the views.
   */
  public abstract void setStatus(String status);
}
