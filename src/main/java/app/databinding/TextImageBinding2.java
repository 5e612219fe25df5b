/*
 * Abstract binding holding a text view and an icon for a HeaderTile item, which stays in a
 * protected field for a subclass to bind; the constructor takes text before icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.HeaderTile;

public abstract class TextImageBinding2 extends ViewDataBinding {
  public final TextView text;

  public final ImageView icon;

  protected HeaderTile item;

  protected TextImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.icon = icon;
  }
}
