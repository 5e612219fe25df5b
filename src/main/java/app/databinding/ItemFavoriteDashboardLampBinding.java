package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_favorite_dashboard_lamp.xml, the lamp tile of the medium size. Its views stand as in
 * the small lamp tile (item_favorite_dashboard_lamp_small.xml), so the small tile's binding binds it.
 */
public class ItemFavoriteDashboardLampBinding extends FavoriteCardBinding {

    public ItemFavoriteDashboardLampBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
