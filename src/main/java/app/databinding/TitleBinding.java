/*
 * Abstract data-binding base for a layout with an icon and three texts (title, subtitle and
 * footer), holding a ZenmeTecViewModel2 for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.zenmetec.ZenmeTecViewModel2;

public abstract class TitleBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * No setter is declared here, so assignment happens in subclasses or the same package.
     */
    protected ZenmeTecViewModel2 mViewModel;

    protected TitleBinding(
            Object component,
            View root,
            int fieldCount,
            ImageView iconView,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        super(component,root,fieldCount);

        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
