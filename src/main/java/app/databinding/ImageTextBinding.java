/*
 * Abstract binding for a layout with one icon and one text view, keeping a GroupingItemViewModel
 * in the protected item field for a subclass to bind; it has no setter of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.grouping.dialog.GroupingItemViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView text;

  protected GroupingItemViewModel item;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
}
