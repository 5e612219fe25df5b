package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import debug.ui.DebugDeviceItem;

/**
 * Binding for one title text view. Its bound variable is a DebugDeviceItem held in viewModel.
 */
public abstract class TitleTextBinding extends ViewDataBinding {

	public final TextView titleText;

	protected DebugDeviceItem viewModel;

	protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
	}
}
