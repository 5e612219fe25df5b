/*
 * Abstract binding base for two icon and label pairs, the same view set as HelpBinding, holding a
 * FavoriteTileItem field for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.zallazo.FavoriteTileItem;

public abstract class IconPairBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    // variables
    protected FavoriteTileItem viewModel;
    /**
     * A subclass must pass the two ImageViews and then the two TextViews in this order; swapped
     * same-typed arguments compile but fill the wrong fields.
     */
    protected IconPairBinding(Object bindingComponent, View root, int fieldCount
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
    ) {
        super(bindingComponent, root, fieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

}
