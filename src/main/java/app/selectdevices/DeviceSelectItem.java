/*
 * A selectable list row for one device. It caches the name, room name and device icon when
 * constructed, and keeps two observables in step with the selected flag: a color int in statusText
 * and one of two drawables in iconState. setSelected rewrites both so that bound views refresh. A
 * click passes the item itself to onItemClicked.
 */
package app.selectdevices;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import app.ui.base.ThemedItemModel;
import app.resources.ResourceProvider;
import app.devices.icons.DeviceIconsKt;

import kotlin.jvm.functions.Function1;

public final class DeviceSelectItem extends ThemedItemModel {

  private final Device device;
  private final ObservableField icon;
  private final ObservableField iconState;
  private final String roomName;
  private final String name;
  private boolean selected;
  /**
   * Holds a color int, not a string: the primary color when selected and the getWhiteColor value
   * otherwise.
   */
  private final ObservableInt statusText;
  private final Function1 onItemClicked;
  private final int spanSize;
  private int layoutRes;
  private final Drawable selectedIcon;
  private final Drawable unselectedIcon;
  private final int darkColor;
  private final int textColor;

  /**
   * Overridden to return dark grey, so the unselected color written to statusText is dark grey.
   */
  @Override
  public int getWhiteColor() {
    return darkColor;
  }

  public final int getTextColor() {
    return textColor;
  }

  public final ObservableInt getStatusText() {
    return statusText;
  }

  /**
   * Makes the same choice as the constructor, so the observables always match the flag after a
   * call.
   */
  public final void setSelected(boolean value) {
    selected = value;
    if (selected) {
      statusText.set(getPrimaryColor());
      iconState.set(selectedIcon);
    } else {
      statusText.set(getWhiteColor());
      iconState.set(unselectedIcon);
    }
  }

  public DeviceSelectItem(Device device, ResourceProvider resourcesProvider, boolean selected, Function1 onItemClicked) {
    super(resourcesProvider);
    this.device = device;
    this.selected = selected;
    this.onItemClicked = onItemClicked;

    this.layoutRes = R.layout.item_select_devices_list;
    // Returned by getSpanCount.
    this.spanSize = 8;
    this.selectedIcon = resourcesProvider.getDrawable(2131230955);
    this.unselectedIcon = resourcesProvider.getDrawable(2131230959);
    this.darkColor = resourcesProvider.getColor(R.color.dark_grey);
    this.icon = new ObservableField(
      resourcesProvider.getDrawable(DeviceIconsKt.resolveDeviceIcon(device).getIconRes()));
    this.name = device.getName();
    this.roomName = device.getRoom().getName();
    // getWhiteColor reads darkColor, which is assigned a few lines earlier; if that assignment
    // came after this line, the unselected color would be 0.
    this.statusText = new ObservableInt(selected ? getPrimaryColor() : getWhiteColor());
    this.textColor = resourcesProvider.getColor(R.color.white);
    // Needs selectedIcon and unselectedIcon to be assigned already, otherwise the field would
    // start out null.
    this.iconState = new ObservableField(selected ? selectedIcon : unselectedIcon);
    getPrimaryTint().set(resourcesProvider.getDrawable(getRippleRes()));
  }

  public final Device getDevice() {
    return device;
  }

  public final ObservableField getIcon() {
    return icon;
  }

  public final ObservableField getIconState() {
    return iconState;
  }

  public final String getRoomName() {
    return roomName;
  }

  public final String getDeviceName() {
    return name;
  }

  public final boolean isSelected() {
    return selected;
  }

  public final void onItemClick() {
    onItemClicked.invoke(this);
  }

  /**
   * Derived from the name's hash, so two devices with the same name get the same id.
   */
  @Override
  public int getItemId() {
    return device.getName().hashCode();
  }

  @Override
  public int getLayoutId() {
    return layoutRes;
  }

  @Override
  public int getSpanCount() {
    return spanSize;
  }
}
