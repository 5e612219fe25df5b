/*
 * Adapts a device tile view model for a widget list row, using the default tile span, a callback
 * that ignores events, and a fixed widget layout.
 */
package app.widget.devicelist;

import app.devices.tile.DeviceTileViewModel;
import app.resources.ResourceProvider;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import app.tiles.span.TileSpan;

public final class DeviceListItemViewModel extends DeviceTileViewModel {
	private final int viewType;

	private int layoutResId;

	public DeviceListItemViewModel(ResourceProvider resourcesProvider, Device device) {
		super(resourcesProvider, device, TileSpan.Companion.getDefault(), NoOpDeviceCallback.INSTANCE, false);
		// getSpanCount returns this fixed 8 for every device rather than a value derived from the
		// device or span.
		this.viewType = 8;
		this.layoutResId = R.layout.appwidget_device_list_item;
	}

	@Override
	public int getLayoutId() {
		return layoutResId;
	}

	@Override
	public int getSpanCount() {
		return viewType;
	}
}
