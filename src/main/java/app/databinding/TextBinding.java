/*
 * Abstract binding with one AppCompatTextView and a protected ButtonViewModel2 item slot; the
 * constructor only passes its first three arguments on and stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.devices.ButtonViewModel2;

public abstract class TextBinding extends ViewDataBinding {
  public final AppCompatTextView text;

  protected ButtonViewModel2 item;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
