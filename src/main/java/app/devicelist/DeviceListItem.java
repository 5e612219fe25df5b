package app.devicelist;

import android.view.View;

import androidx.databinding.m_2;
import androidx.databinding.o_2;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import app.commands.DeviceCommand;
import app.devices.DimmableDevice;
import app.devices.tile.DeviceTileViewModel;
import app.devices.tile.TileSpan;
import app.resources.ResourceProvider;
import re.l_2;
import re.p_2;

import java.util.List;

/**
 * Device row: with onSelected it is a selectable row, without it shows details and the switch.
 */
public final class DeviceListItem extends DeviceTileViewModel {
    private final ResourceProvider resourcesProvider;
    private final m_2 favoriteIcon;
    private final o_2 statusText;
    private final m_2 rippleDrawable;
    private final int selectVisibility;
    private final int detailsVisibility;
    private final int dimmableVisibility;
    private final l_2 onSelected;
    private final p_2 onControl;
    /**
     * Texts handed to the selector through getSelectorViews.
     */
    private List bindables;
    private int layoutRes;
    private final int bindingVariable;
    
    public DeviceListItem(ResourceProvider resourcesProvider, Device device, p_2 onClicked, l_2 onSelected, boolean isGroup, p_2 onControl) {
        super(resourcesProvider, device, TileSpan.Companion.getDefault(), onClicked, isGroup);
        this.resourcesProvider = resourcesProvider;
        this.onSelected = onSelected;
        this.onControl = onControl;
        layoutRes = R.layout.item_device_list;
        // Same binding variable id as ConsentSectionItem uses.
        bindingVariable = 8;
        favoriteIcon = new m_2();
        statusText = new o_2();
        rippleDrawable = new m_2();
        // Selection mode shows the selector and hides the details
        selectVisibility = onSelected == null ? View.GONE : View.VISIBLE;
        detailsVisibility = onSelected == null ? View.VISIBLE : View.GONE;
        // Dim controls show only for DimmableDevice instances.
        dimmableVisibility = device instanceof DimmableDevice ? View.VISIBLE : View.GONE;
        // Title, subtitle and status text, in that order.
        bindables = ge.t_2.m(new o_2[]{getTitleText(), getSubtitleText(), statusText});
        updateState();
        // Favourite icon reflects isFavorite at construction only; nothing else in this class
        // updates it.
        updateFavoriteIcon();
        // The ripple is chosen once from isActive here; this class never changes it again.
        if (isActive()) {
            rippleDrawable.x(resourcesProvider.getDrawable(R.drawable.ripple_clear_circle_inverted));
        } else {
            rippleDrawable.x(resourcesProvider.getDrawable(R.drawable.ripple_clear_circle));
        }
    }
    
    private final void updateFavoriteIcon() {
        // Drawable ids of the favourite and the non-favourite icon
        int icon = getDevice().isFavorite() ? 2131231010 : 2131231009;
        favoriteIcon.x(resourcesProvider.getDrawable(icon));
    }
    
    public final void onClick() {
        // Null outside selection mode, so a click does nothing there.
        l_2 onSelected = this.onSelected;
        if (onSelected != null) {
            onSelected.U(getDevice());
        }
    }
    
    public final void toggleControl() {
        // Sends the opposite of the current switch state, e.g. on gives Switch(false). Throws
        // NullPointerException if onControl is null.
        onControl.M(getDevice(), new DeviceCommand.Switch(!getSwitchState().isOn()));
    }
    
    @Override
    public List getSelectorViews() {
        return bindables;
    }
    
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }
    
    @Override
    public int getBindingVariable() {
        return bindingVariable;
    }
    
    public final m_2 getRippleDrawable() {
        return rippleDrawable;
    }
    
    public final m_2 getFavoriteIcon() {
        return favoriteIcon;
    }
    
    public final o_2 getStatusText() {
        return statusText;
    }
    
    public final int getSelectVisibility() {
        return selectVisibility;
    }
    
    public final int getDetailsVisibility() {
        return detailsVisibility;
    }
    
    public final int getDimmableVisibility() {
        return dimmableVisibility;
    }
}
