/*
 * Holds fixed references to the views of an action panel layout for subclasses to bind: two icons
 * on the sides, a loading bar, two NewMorphView containers, an actions row, several texts and a
 * nested BaseEmptyBinding. A FavoriteRadiatorTile variable is kept for subclasses. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view exactly once, so no reference can change for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoriteRadiatorTile;

import com.garlerio.smarthome.views.NewMorphView;

public abstract class ActionPanelBinding extends ViewDataBinding  {

    // variables
    protected FavoriteRadiatorTile mTile;
    /**
     * A nested binding for an included layout, not a plain view; its own views are reached through
     * it.
     */
    public final BaseEmptyBinding baseEmpty;
    public final AppCompatImageView iconView;
    public final ProgressBar loadingBar;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final NewMorphView morphView;
    public final TextView titleText;
    public final NewMorphView secondMorphView;
    public final LinearLayout actionsLayout;
    public final TextView actionText;
    public final TextView secondaryText;

    /**
     * The argument order must match the order in which a subclass casts its mapped views.
     * Arguments of the same type, such as iconLeft and iconRight, can be swapped and still
     * compile, but then the wrong view is bound.
     */
    protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseEmptyBinding baseEmpty
        , AppCompatImageView iconView
        , ProgressBar loadingBar
        , AppCompatImageView iconLeft
        , AppCompatImageView iconRight
        , NewMorphView morphView
        , TextView titleText
        , NewMorphView secondMorphView
        , LinearLayout actionsLayout
        , TextView actionText
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseEmpty = baseEmpty;
        this.iconView = iconView;
        this.loadingBar = loadingBar;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.morphView = morphView;
        this.titleText = titleText;
        this.secondMorphView = secondMorphView;
        this.actionsLayout = actionsLayout;
        this.actionText = actionText;
        this.secondaryText = secondaryText;
    }
}
