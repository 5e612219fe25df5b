/*
 * Holds one ImageView of an item layout and the FloorEditItem bound to it; the binding logic
 * belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.floorplan.edit.FloorEditItem;

public abstract class ImageBinding2 extends ViewDataBinding {

	public final ImageView imageView;

	protected FloorEditItem viewModel;

	protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
	}
}
