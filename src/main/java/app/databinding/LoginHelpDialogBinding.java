/*
 * Abstract binding for a login help dialog layout that exposes its icon, container and title and
 * content text views as final fields. The concrete subclass fills these from the mapped views and
 * keeps the LoginHelpDialogViewModel in mViewModel so that clicks can act on it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialogViewModel;

public abstract class LoginHelpDialogBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RelativeLayout container;

  public final TextView title;

  public final TextView content;

  protected LoginHelpDialogViewModel mViewModel;

  protected LoginHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, TextView title, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.content = content;
  }
}
