/*
 * Exposes the views of a switch row as fields set once in the constructor: a NewMorphSwitch, title
 * and subtitle texts, a divider and a layout barrier. It also holds the
 * ConsentSettingsItemViewModel that a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.consent.nav.ConsentSettingsItemViewModel;

import com.garlerio.smarthome.views.NewMorphSwitch;

public abstract class MorphSwitchBinding4 extends ViewDataBinding {

	/**
	 * A constraint helper that positions other views and shows no content itself.
	 */
	public final Barrier barrier;

	public final NewMorphSwitch morphSwitch;

	public final View divider;

	public final TextView titleText;

	public final TextView subtitleText;

	protected ConsentSettingsItemViewModel viewModel;

	protected MorphSwitchBinding4(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, NewMorphSwitch morphSwitch, View divider, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.barrier = barrier;
		this.morphSwitch = morphSwitch;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
