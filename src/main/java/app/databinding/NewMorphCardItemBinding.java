/*
 * Declares a card item layout (icon, badge, title, card) bound through four separate variables
 * instead of a view model. An icon resource, a drawable, a label and a click listener each have an
 * abstract setter that implementations apply to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.views.NewMorphCard;

public abstract class NewMorphCardItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView titleText;
    public final NewMorphCard card;
    /**
     * Zero until setIconRes is called, since int fields default to 0.
     */
    protected int iconRes;
    protected android.graphics.drawable.Drawable icon;
    protected String label;
    protected android.view.View.OnClickListener clickListener;

    protected NewMorphCardItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, ImageView badgeView, TextView titleText
            , NewMorphCard card
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.card = card;
    }

    public abstract void setIconRes(int iconRes);

    public abstract void setIcon(android.graphics.drawable.Drawable icon);

    /**
     * The listener is stored for implementations to attach. This class attaches it to no view.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setLabel(String label);

}
