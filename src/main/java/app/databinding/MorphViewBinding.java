/*
 * Exposes a NewMorphView and its text view as fields set once in the constructor, with the
 * ButtonViewModel2 that a subclass binds; no binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.devices.ButtonViewModel2;

import com.garlerio.smarthome.views.NewMorphView;

public abstract class MorphViewBinding extends ViewDataBinding {

	public final NewMorphView morphView;

	public final AppCompatTextView textView;

	protected ButtonViewModel2 viewModel;

	protected MorphViewBinding(Object _bindingComponent, View _root, int _localFieldCount, NewMorphView morphView, AppCompatTextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.morphView = morphView;
		this.textView = textView;
	}
}
