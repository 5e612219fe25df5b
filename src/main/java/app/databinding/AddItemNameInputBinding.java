/*
 * Holds the single text input of the view_add_item_name_input layout and inflates that layout
 * through the data binding framework, with the one-argument inflate delegating to the two-argument
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garlerio.smarthome.R;

public abstract class AddItemNameInputBinding extends ViewDataBinding {

	public final TextInputEditText inputText;

	protected AddItemNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.inputText = inputText;
	}

	public static AddItemNameInputBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	public static AddItemNameInputBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view to a container itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_add_item_name_input, null, false, component);
	}
}
