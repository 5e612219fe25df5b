/*
 * Base for a binding of a title TextView and an ImageView whose one variable is a String, set
 * through the abstract setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconView;
    protected String text;

    protected TextImageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
    }

    public abstract void setText(String text);
}
