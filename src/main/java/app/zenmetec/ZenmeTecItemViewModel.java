/*
 * Represents one discovered UPnP device as a themed list row whose look comes from observable
 * fields bound in the layout. The device type, fixed at construction, decides whether the row is
 * enabled and whether it shows a gateway badge or greyed text. applyState switches between the
 * default, selected and incompatible looks by setting visibilities, selection state and background
 * colour. Selecting the row passes this model to a callback.
 */
package app.zenmetec;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import com.garlerio.core.network.ServiceDiscovery;
import com.garlerio.smarthome.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZenmeTecItemViewModel extends ThemedItemModel {

	private final int incompatibleBackgroundColor;

	private final int greyColor;

	private final ObservableInt selectionVisibility;

	private final ServiceDiscovery.UpnpDevice device;

	private final Function1 onDeviceSelected;

	private final DeviceType deviceType;

	private final ObservableInt gatewayVisibility;

	private int layoutResId;

	private final int variableId;

	private final String deviceName;

	private final ObservableBoolean supportedState;

	private final ObservableInt inProgressVisibility;

	private boolean selected;

	private final ObservableInt connectedVisibility;

	private final ObservableInt backgroundColor;

	private final ObservableInt primaryTextColor;

	private final ObservableInt secondaryTextColor;

	private final ObservableBoolean enabled;

	/**
	 * Backing lists for getOptionViews and getSelectorViews, built in the constructor. The
	 * selector list holds the primary and secondary text colours.
	 */
	private List primaryViews;

	private List textColors;

	private void applyDefaultState() {
		this.selectionVisibility.set(View.GONE);
		this.inProgressVisibility.set(View.GONE);
		this.connectedVisibility.set(View.GONE);
		this.setSelectedState(false);
		// Only NOT_SUPPORTED devices are disabled; GATEWAY and DEFAULT rows stay enabled.
		this.enabled.set(this.deviceType != DeviceType.NOT_SUPPORTED);
		switch (this.deviceType) {
		case GATEWAY:
			this.gatewayVisibility.set(View.VISIBLE);
			break;
		case NOT_SUPPORTED:
			// supportedState starts true and is set false only here. Because deviceType never
			// changes, an unsupported row stays unsupported.
			this.supportedState.set(false);
			this.getPrimaryTint().set(null);
			// Unsupported devices are shown with grey text.
			for (ObservableInt textColor : (List<ObservableInt>) this.getSelectorViews()) {
				textColor.set(this.greyColor);
			}
			break;
		default:
			break;
		}

	}

	public final void setSelected(boolean selected) {
		// Touches only the selection marker and the flag read by isSelected; it does not call
		// setSelectedState, which applyState uses.
		int visibility = selected ? View.VISIBLE : View.GONE;
		this.selectionVisibility.set(visibility);
		this.selected = selected;
	}

	private void applyIncompatibleState() {
		this.inProgressVisibility.set(View.VISIBLE);
		this.connectedVisibility.set(View.GONE);
		this.gatewayVisibility.set(View.GONE);
		this.setSelectedState(true);
		this.backgroundColor.set(this.incompatibleBackgroundColor);
	}

	public final void applyState(ViewState currentState) {
		Intrinsics.checkNotNullParameter(currentState, "currentState");
		// Each call sets the relevant visibilities again instead of tracking the previous state,
		// so the same state can be applied repeatedly.
		switch (currentState) {
		case DEFAULT:
			this.applyDefaultState();
			break;
		case SELECTED:
			this.applySelectedState();
			break;
		case INCOMPATIBLE:
			this.applyIncompatibleState();
			break;
		default:
			break;
		}

	}

	private void applySelectedState() {
		this.inProgressVisibility.set(View.GONE);
		this.connectedVisibility.set(View.VISIBLE);
		// The gateway badge is hidden for selected and incompatible rows; only the default state
		// shows it again, and only for GATEWAY devices.
		this.gatewayVisibility.set(View.GONE);
		this.setSelectedState(true);
	}

	@Override
	public int getItemId() {
		// The id comes from the device's hash code, so rows for equal devices share an id.
		return this.device.hashCode();
	}

	@Override
	public List getOptionViews() {
		return this.primaryViews;
	}

	@Override
	public List getSelectorViews() {
		return this.textColors;
	}

	public final ObservableInt getBackgroundColor() {
		return this.backgroundColor;
	}

	public final ObservableInt getConnectedVisibility() {
		return this.connectedVisibility;
	}

	public final ObservableInt getPrimaryTextColor() {
		return this.primaryTextColor;
	}

	public final DeviceType getDeviceType() {
		return this.deviceType;
	}

	public final ObservableBoolean getEnabled() {
		return this.enabled;
	}

	public final ObservableInt getInProgressVisibility() {
		return this.inProgressVisibility;
	}

	public final ObservableInt getGatewayVisibility() {
		return this.gatewayVisibility;
	}

	@Override
	public int getLayoutId() {
		return this.layoutResId;
	}

	@Override
	public int getSpanCount() {
		// Always 8, the value assigned in the constructor.
		return this.variableId;
	}

	public final ObservableInt getSelectionVisibility() {
		return this.selectionVisibility;
	}

	public final String getDeviceName() {
		return this.deviceName;
	}

	public final ObservableInt getSecondaryTextColor() {
		return this.secondaryTextColor;
	}

	public final ObservableBoolean getSupportedState() {
		return this.supportedState;
	}

	public final ServiceDiscovery.UpnpDevice getDevice() {
		return this.device;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final void onSelected() {
		// Hands this model to the callback, so the receiver can read the device, its type and the
		// selection.
		this.onDeviceSelected.invoke(this);
	}

	public ZenmeTecItemViewModel(ResourceProvider resourceProvider, ServiceDiscovery.UpnpDevice upnpDevice, Function1 onDeviceSelected, DeviceType deviceType) {
		super(resourceProvider);
		Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
		Intrinsics.checkNotNullParameter(upnpDevice, "upnpDevice");
		Intrinsics.checkNotNullParameter(onDeviceSelected, "onDeviceSelected");
		Intrinsics.checkNotNullParameter(deviceType, "deviceType");
		this.device = upnpDevice;
		this.onDeviceSelected = onDeviceSelected;
		this.deviceType = deviceType;
		this.layoutResId = R.layout.item_fritz_box_scan;
		this.variableId = 8;
		this.deviceName = upnpDevice.getName();
		// Both colours are resolved once here, and state changes reuse the stored ints.
		this.incompatibleBackgroundColor = resourceProvider.getColor(R.color.item_fritz_box_scan_background_incompatible);
		this.greyColor = resourceProvider.getColor(R.color.grey);
		// 8 is the value of View.GONE, so the selection, gateway, in-progress and connected views
		// start hidden.
		this.selectionVisibility = new ObservableInt(8);
		this.gatewayVisibility = new ObservableInt(8);
		this.supportedState = new ObservableBoolean(true);
		this.inProgressVisibility = new ObservableInt(8);
		this.connectedVisibility = new ObservableInt(8);
		this.backgroundColor = new ObservableInt();
		this.primaryTextColor = new ObservableInt();
		this.secondaryTextColor = new ObservableInt();
		this.enabled = new ObservableBoolean(true);
		// The background, primary text and secondary text colours start at 0. They are also
		// exposed as the option and selector lists.
		this.primaryViews = CollectionsKt.listOf(this.backgroundColor);
		this.textColors = CollectionsKt.listOf(new ObservableInt[]{this.primaryTextColor, this.secondaryTextColor});
		// Must run last: applyDefaultState reads the device type and the selector list and writes
		// observables that are all assigned above.
		this.applyState(ZenmeTecItemViewModel.ViewState.DEFAULT);
	}

	// Default-arguments constructor: bit 8 of the mask selects the default device type.
	public ZenmeTecItemViewModel(ResourceProvider resourceProvider, ServiceDiscovery.UpnpDevice upnpDevice, Function1 onDeviceSelected, DeviceType deviceType, int mask, DefaultConstructorMarker marker) {
		// With mask 8, the passed deviceType is ignored and DEFAULT is used. With mask 0, the
		// passed type, for example GATEWAY, is kept.
		this(resourceProvider, upnpDevice, onDeviceSelected, (mask & 8) != 0 ? ZenmeTecItemViewModel.DeviceType.DEFAULT : deviceType);
	}

	/**
	 * Fixed per row at construction. applyDefaultState uses it to decide enabled state, the
	 * gateway badge and the unsupported look.
	 */
	public static enum DeviceType {
		DEFAULT,
		GATEWAY,
		NOT_SUPPORTED
	}

	/**
	 * Passed to applyState to switch the row's look, and can be applied any number of times.
	 */
	public static enum ViewState {
		SELECTED,
		DEFAULT,
		INCOMPATIBLE
	}
}
