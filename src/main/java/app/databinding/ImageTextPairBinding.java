/*
 * Holds the views of a device selection row for subclasses to bind: an icon, a check icon, a title
 * and a subtitle. A DeviceSelectItem variable is kept for subclasses. The constructor forwards to
 * ViewDataBinding first and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.selectdevices.DeviceSelectItem;

public abstract class ImageTextPairBinding extends ViewDataBinding  {

    // variables
    protected DeviceSelectItem mItem;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView checkIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , AppCompatImageView checkIcon
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
