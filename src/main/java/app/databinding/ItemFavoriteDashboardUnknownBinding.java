/*
 * Binds a FavoriteUnknownTile to the tile views and keeps the included drag overlay's binding in
 * step with its own. The constructor maps seven binding slots, wires the card's click to the tile
 * and schedules a first rebind. setVariable stores the tile and sets the single dirty bit.
 * executeBindings then copies the icon, title and subtitle into the views and rebinds the overlay.
 * invalidateAll and hasPendingBindings also reach into the overlay, so the tile counts as dirty
 * while either part is.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoriteUnknownTile;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

/**
 * Binding for item_favorite_dashboard_unknown.xml, the tile of a favourite of no known kind: its icon,
 * name and room; a tap on the card opens the device (FavoriteUnknownTile.notifyClicked).
 */
public class ItemFavoriteDashboardUnknownBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Seven slots in all: the include declared on the view at index 2 (content) puts the
        // layout_favorite_drag_overlay binding into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"layout_favorite_drag_overlay"}, new int[] {6}, new int[] {R.layout.layout_favorite_drag_overlay});
    }

    @NonNull
    public final BaseEmptyBinding dragHelperLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final NewMorphCard card;
    @NonNull
    private final ConstraintLayout content;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView room;
    @Nullable
    private FavoriteUnknownTile tile;

    public ItemFavoriteDashboardUnknownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFavoriteDashboardUnknownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.card = (NewMorphCard) bindings[1];
        this.content = (ConstraintLayout) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.name = (TextView) bindings[4];
        this.room = (TextView) bindings[5];
        this.dragHelperLayout = (BaseEmptyBinding) bindings[6];
        setContainedBinding(this.dragHelperLayout);
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        this.content.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.room.setTag(null);
        // The lambda reads the field at click time, so a tile set after construction is the one
        // notified, and a tap before any tile is set does nothing.
        this.card.setOnClickListener(v -> {
            if (tile != null) {
                tile.notifyClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The overlay is invalidated too, so a full invalidation redraws both the tile and its
        // overlay.
        dragHelperLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flag is set or, failing that, if the overlay still has
        // bindings to run.
        return dragHelperLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted as long as the object is a FavoriteUnknownTile; null or
        // another type returns false and keeps the current tile.
        if (!(variable instanceof FavoriteUnknownTile)) {
            return false;
        }
        this.tile = (FavoriteUnknownTile) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observer slots, so no field change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        FavoriteUnknownTile tile = this.tile;
        // With no tile the views keep whatever they showed before.
        if (tile != null) {
            // The icon holder is read here but never registered, so a later change to it shows
            // only after another setVariable or invalidateAll.
            icon.setImageDrawable((Drawable) tile.getIconDrawable().get());
            name.setText(tile.getTitle());
            room.setText(tile.getSubtitle());
        }
        // The overlay is rebound on every pass, even when the tile is null.
        executeBindingsOn(dragHelperLayout);
    }

    /**
     * The initialiser runs after the super call returns; the constructor's invalidateAll then
     * narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
