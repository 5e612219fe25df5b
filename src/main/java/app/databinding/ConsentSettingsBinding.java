/*
 * Declares the abstract binding for the consent settings screen. It holds final references to the
 * screen's views: the top and bottom bars with their icons, two ComposeViews, three text views, a
 * spacer, the recycler view and its scroll container. It also holds a nullable
 * ConsentSettingsViewModel variable that subclasses read while binding. Nothing in this class
 * assigns that variable or binds any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsViewModel;

public abstract class ConsentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ComposeView composeHeader;
    @NonNull
    public final ComposeView composeFooter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    protected ConsentSettingsViewModel model;

    protected ConsentSettingsBinding(@Nullable Object component, @NonNull View view, int localFieldCount
        , @NonNull ImageView backIcon
        , @NonNull RelativeLayout topBar
        , @NonNull RelativeLayout bottomBar
        , @NonNull ImageView addIcon
        , @NonNull ImageView editIcon
        , @NonNull ComposeView composeHeader
        , @NonNull ComposeView composeFooter
        , @NonNull TextView titleText
        , @NonNull TextView subtitleText
        , @NonNull TextView actionText
        , @NonNull Space spacer
        , @NonNull XRecyclerView recyclerView
        , @NonNull NestedScrollView scrollView
        , @NonNull ConstraintLayout rootLayout
    ) {
        // localFieldCount sizes the observable slots that ViewDataBinding keeps for the subclass's
        // registrations.
        super(component, view, localFieldCount);
        this.backIcon = backIcon;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.addIcon = addIcon;
        this.editIcon = editIcon;
        this.composeHeader = composeHeader;
        this.composeFooter = composeFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.spacer = spacer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
    }
}
