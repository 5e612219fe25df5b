/*
 * Gives typed access to the consent settings detail screen's views and to a nullable
 * ConsentSettingsDetailViewModel. The views are the close button, two ComposeViews, a spacer, an
 * XRecyclerView and the root constraint container. ConsentSettingsDetailBindingImpl supplies the
 * views in its constructor, and that constructor also assigns and uses the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class ConsentSettingsDetailBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final ImageView closeButton;

    public final ComposeView headerView;

    public final ComposeView bodyView;

    public final Space spacer;

    public final XRecyclerView recyclerView;

    public final ConstraintLayout rootContainer;

    /* (non-Javadoc)
     *
     * Variables
     */
    @Nullable
    protected ConsentSettingsDetailViewModel viewModel;

    /**
     * The arguments are positional and both ComposeViews share a type, so swapping headerView and
     * bodyView still compiles but binds the wrong views; every view is stored only after
     * ViewDataBinding is set up.
     */
    protected ConsentSettingsDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView closeButton,
             ComposeView headerView,
             ComposeView bodyView,
             Space spacer,
             XRecyclerView recyclerView,
             ConstraintLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.spacer = spacer;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
    }
}
