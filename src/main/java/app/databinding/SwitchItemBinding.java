/*
 * Holds an icon, a title TextView and a NewMorphSwitch of an inflated layout, plus a
 * RemoteSettingsViewModel slot set through the abstract setViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.views.NewMorphSwitch;
import remotesettings.RemoteSettingsViewModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NewMorphSwitch morphSwitch;
    protected RemoteSettingsViewModel mViewModel;

    /**
     * The switch comes before the title in the parameters but after it in the fields; subclasses
     * must pass the views in parameter order.
     */
    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, NewMorphSwitch morphSwitch, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.morphSwitch = morphSwitch;
    }
    public abstract void setViewModel(@Nullable RemoteSettingsViewModel viewModel);
}
