/*
 * Builds the item list for a device group's recycler view and publishes it through LiveData.
 * setGroup rebuilds the whole list: an optional settings heading with the group's own device, then
 * a members heading, then one DeviceListItem per member from toItems. replaceDevice swaps a single
 * entry in place, matched by device identifier. Both publish by posting a copy of the current
 * RecyclerData that carries the item list, so the LiveData needs an existing value, which the
 * constructor supplies.
 */
package app.devicegroup;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.smarthome.R;

import adapter.BaseRecyclerAdapter;

import app.devices.ButtonViewModel2;
import app.devicelist.DeviceListItem;
import app.decor.RecyclerData;
import app.resources.ResourceProvider;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceGroupViewModel {

	private final ResourceProvider resources;

	private final Function2 onDeviceClicked;

	private final Function2 onControl;

	/**
	 * setGroup replaces this with a new list, so a reference taken before that call still points
	 * at the old list.
	 */
	private ObservableArrayList items;

	private final MutableLiveData itemsLiveData;

	private final BaseRecyclerAdapter header;

	public DeviceGroupViewModel(ResourceProvider resourceProvider, Function2 onDeviceClicked, Function2 onControl) {
		Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
		Intrinsics.checkNotNullParameter(onDeviceClicked, "onDeviceClicked");
		Intrinsics.checkNotNullParameter(onControl, "onControl");
		this.resources = resourceProvider;
		this.onDeviceClicked = onDeviceClicked;
		this.onControl = onControl;
		this.items = new ObservableArrayList();
		ObservableArrayList currentItems = this.items;
		// Seeds the LiveData with the empty list so that the getValue calls in setGroup and
		// replaceDevice find a value to copy.
		RecyclerData recyclerData = new RecyclerData(currentItems, null, null, false, false, null, null, false, false, false, false, 2046, null);
		this.itemsLiveData = new MutableLiveData(recyclerData);
		this.header = new BaseRecyclerAdapter();
	}

	private final List toItems(List devices) {
		Iterable deviceIterable = (Iterable) devices;
		// collectionSizeOrDefault presizes the list to the input size, or to 10 for an iterable
		// that is not a collection. Empty input returns an empty list, and input order is kept.
		ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceIterable, 10));
		for (Device device : (Iterable<Device>) deviceIterable) {
			result.add(new DeviceListItem(this.resources, device, this.onDeviceClicked, null, false, this.onControl, 24, null));
		}

		return result;
	}

	public final void setGroup(Device device, List groupDevices) {
		Intrinsics.checkNotNullParameter(groupDevices, "groupDevices");
		ObservableArrayList newItems = this.items = new ObservableArrayList();
		// A null device or a Plug gets no settings section. Any other device adds the settings
		// heading followed by its own entry, created with the flag set to true.
		if (device != null && !(device instanceof Plug)) {
			newItems.add(new ButtonViewModel2(this.resources, R.string.device_list_group_settings_title, null, 0, false, null, 60, null));
			this.items.add(new DeviceListItem(this.resources, device, this.onDeviceClicked, null, true, this.onControl, 8, null));
		}

		this.items.add(new ButtonViewModel2(this.resources, R.string.device_list_group_members_title, null, 0, false, null, 60, null));
		this.items.addAll((Collection) this.toItems(groupDevices));
		// postValue lets this update be issued off the main thread. If the LiveData holds null,
		// nothing is published.
		RecyclerData current = (RecyclerData) this.itemsLiveData.getValue();
		if (current != null) {
			this.itemsLiveData.postValue(RecyclerData.copy$default(current, this.items, null, null, false, false, null, null, false, false, false, false, 2046, null));
		}

	}

	public final void replaceDevice(Device subDevice) {
		Intrinsics.checkNotNullParameter(subDevice, "subDevice");
		Iterable currentItems = this.items;
		ArrayList deviceItems = new ArrayList<>();
		// Only DeviceListItem entries are searched, so heading buttons are skipped. The group's
		// own entry comes before the member entries, so it is found first when identifiers
		// coincide.
		for (Object element : currentItems) {
			if (element instanceof DeviceListItem) {
				deviceItems.add(element);
			}
		}

		Iterator iterator = deviceItems.iterator();

		Object match;
		// Linear search for the first item whose device identifier equals the new device's, using
		// null-safe equality. match ends as null if no item matches.
		do {
			if (!iterator.hasNext()) {
				match = null;
				break;
			}

			match = iterator.next();
		} while (!Intrinsics.areEqual(((DeviceListItem) match).getDevice().getIdentifier(), subDevice.getIdentifier()));

		DeviceListItem item = (DeviceListItem) match;
		if (item != null) {
			ObservableArrayList list = this.items;
			// indexOf locates the matched element, and the replacement takes the same position.
			// When nothing matched, the list is left as is and nothing is posted.
			list.set(list.indexOf(item), new DeviceListItem(this.resources, subDevice, this.onDeviceClicked, null, false, this.onControl, 24, null));
			RecyclerData current = (RecyclerData) this.itemsLiveData.getValue();
			if (current != null) {
				this.itemsLiveData.postValue(RecyclerData.copy$default(current, this.items, null, null, false, false, null, null, false, false, false, false, 2046, null));
			}

		}
	}

	public final MutableLiveData getItemsLiveData() {
		return this.itemsLiveData;
	}

	public final BaseRecyclerAdapter getHeader() {
		return this.header;
	}

}
