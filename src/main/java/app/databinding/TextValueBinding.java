/*
 * Abstract binding for a row with a title and an image that keeps a String value for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView imageView;

  protected String value;

  protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
  }

  /**
   * Concrete subclasses supply this, and it is the only declared way for callers to set the value.
   */
  public abstract void setValue(String value);
}
