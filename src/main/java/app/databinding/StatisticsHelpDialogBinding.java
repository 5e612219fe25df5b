/*
 * Abstract binding base for a dialog layout with an icon, a container and two texts; it stores the
 * views and a StatisticsHelpDialogViewModel field, and StatisticsLoginHelpBinding is one concrete
 * subclass that binds them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatisticsHelpDialogBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView helpIcon;
    public final android.widget.RelativeLayout helpContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    // variables
    protected com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel viewModel;
    /**
     * titleText and messageText are both TextViews, so swapping them here compiles but swaps what
     * each one shows.
     */
    protected StatisticsHelpDialogBinding(Object bindingComponent, View root, int fieldCount
        , android.widget.ImageView helpIcon
        , android.widget.RelativeLayout helpContainer
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, fieldCount);
        this.helpIcon = helpIcon;
        this.helpContainer = helpContainer;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
