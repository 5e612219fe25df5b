/*
 * Device list view model. Its constructor subscribes without a lifecycle to SmartHome's device
 * LiveData. Each emission rebuilds the list items, grouped as the current grouping says, and
 * reposts them in a RecyclerData state. Items get callback references back into this view model
 * for clicks, favorite toggles and control commands. Clicks, add-device requests and grouping
 * options go out as posted events. onCleared must remove the observer, since the subscription
 * outlives any screen.
 */
package com.garlerio.smarthome.ui.devicelist;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingParams;
import com.garlerio.smarthome.views.TextViewWithImages;

import app.control.DebouncedControlDispatcher;

import app.devices.DeviceListViewModel2;

import com.garlerio.core.domain.DeviceControl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.devicelist.DeviceListItem;

import app.decor.RecyclerData;

import app.resources.ResourceProvider;

import app.navigation4.NavigationProvider;

import app.smarthome.domain.SmartHome;

public final class DeviceListViewModel extends DeviceListViewModel2 {
   private final ResourceProvider resources;
   private final NavigationProvider schedulers;
   private final DebouncedControlDispatcher deviceController;
   private final SmartHome smartHome;
   /**
    * Holds RecyclerData wrapping the current items. It is reposted only after a non-empty rebuild.
    */
   private final MutableLiveData state;
   /**
    * TYPE until setGrouping changes it; applyDevices reads it on every rebuild.
    */
   private GroupingParams grouping;
   /**
    * Two string resources joined around an inline image placeholder, for display by
    * TextViewWithImages.
    */
   private final String emptyBodyText;
   /**
    * Kept in a field so that onCleared removes the very instance that was registered.
    */
   private final Observer devicesObserver;
   private final LiveData devices;

   public DeviceListViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, DebouncedControlDispatcher deviceController, SmartHome smartHome) {
      super(resourcesProvider, schedulerProvider, smartHome);
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      Intrinsics.checkNotNullParameter(deviceController, "deviceController");
      Intrinsics.checkNotNullParameter(smartHome, "smartHome");
      this.resources = resourcesProvider;
      this.schedulers = schedulerProvider;
      this.deviceController = deviceController;
      this.smartHome = smartHome;
      this.state = new MutableLiveData(new RecyclerData(this.getItems(), null, null, false, false, null, null, false, false, false, false, 2046, null));
      this.grouping = GroupingParams.TYPE;
      this.emptyBodyText = resourcesProvider.getString(R.string.device_list_empty_body_before_icon) + TextViewWithImages.Companion.imagePlaceholder(2131231088) + resourcesProvider.getString(R.string.device_list_empty_body_after_icon);
      this.devicesObserver = given -> onDevicesChanged(this, (List) given);
      LiveData liveData = smartHome.getDevices();
      // observeForever is not tied to a lifecycle, so the subscription lasts until onCleared
      // removes it.
      liveData.observeForever((Observer)this.devicesObserver);
      this.devices = liveData;
   }

   private static final void onDevicesChanged(DeviceListViewModel viewModel, List list) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullExpressionValue(list, "it");
      viewModel.applyDevices(list);
   }

   /**
    * A non-empty list becomes sections chosen by grouping: FAVORITES and ROOM have their own
    * builders and any other value groups by type. The span count becomes 8 and the new items are
    * reposted in state. An empty list clears the items and sets span count 0, which
    * getEmptyStateVisibility maps to a visible empty state, and state is not reposted.
    */
   private final void applyDevices(List devices) {
      ObservableArrayList newItems;
      if (!devices.isEmpty()) {
         switch(this.grouping) {
         case FAVORITES:
            newItems = this.buildFavoriteSections(devices);
            break;
         case ROOM:
            newItems = this.buildRoomSections(devices);
            break;
         default:
            newItems = this.buildTypeSections(devices);
            break;
         }

         this.getSpanCount().postValue(8);
         this.setItems(newItems);
         RecyclerData current = (RecyclerData)this.state.getValue();
         // The state is only copied when it holds a value; only the items are replaced and the
         // other fields stay at their defaults.
         if (current != null) {
            this.state.postValue(RecyclerData.copy$default(current, this.getItems(), null, null, false, false, null, null, false, false, false, false, 2046, null));
         }
      } else {
         this.getItems().clear();
         this.getSpanCount().postValue(0);
      }

   }

   @Override
   public List createItems(List devices) {
      Intrinsics.checkNotNullParameter(devices, "devices");
      Iterable iterable = (Iterable)devices;
      Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         Device device = (Device)item;
         items.add(new DeviceListItem(this.resources, device, new DeviceClickedRef(this), new FavoriteToggleRef(this), false, new ControlRef(this), 16, null));
      }

      return (List)items;
   }

   /**
    * Rebuilds at once from the last device list. If no list has arrived yet, the next emission
    * uses the new grouping.
    */
   public final void setGrouping(GroupingParams grouping) {
      Intrinsics.checkNotNullParameter(grouping, "grouping");
      this.grouping = grouping;
      List it = (List)this.devices.getValue();
      if (it != null) {
         this.applyDevices(it);
      }

   }

   /**
    * A missing value, before any emission, counts as empty, so the load runs then as well as for
    * an empty list.
    */
   public final void refreshIfEmpty() {
      List list = (List)this.devices.getValue();
      boolean empty;
      if (list != null) {
         empty = list.isEmpty();
      } else {
         empty = true;
      }

      if (empty) {
         this.loadDeviceList();
      }

   }

   @Override
   protected void onCleared() {
      // Removes the same observer instance that the constructor registered forever.
      this.devices.removeObserver((Observer)this.devicesObserver);
      super.onCleared();
   }

   /**
    * Sends the command through the debounced dispatcher and adds its Disposable to this view
    * model's disposables, so it is tied to them; the caller gets null back.
    */
   private final Disposable onControl(Device device, DeviceControl control) {
      this.getDisposables().add(this.deviceController.execute(device, control));
      return null;
   }

   /**
    * Only the device goes into the posted event; the selected flag is not used.
    */
   private final void onDeviceClicked(Device device, boolean selected) {
      this.postResult(new DeviceListViewModel.DeviceClickedEvent(device));
   }

   public final MutableLiveData getState() {
      return this.state;
   }

   public final String getEmptyBodyText() {
      return this.emptyBodyText;
   }

   public final adapter.BaseRecyclerAdapter getAdapter() {
      return this.getDisposables3();
   }

   private LiveData emptyStateVisibility;

   /**
    * The mapping is created once, on first request. For example, span count 0 maps to 0 and span
    * count 8 maps to 8, and a null span count also maps to 8.
    */
   public final LiveData getEmptyStateVisibility() {
      // An empty list sets span count 0, which shows the empty state (0 is VISIBLE, 8 is GONE).
      if (this.emptyStateVisibility == null) {
         this.emptyStateVisibility = androidx.lifecycle.Transformations.map((LiveData<Integer>) this.getSpanCount(),
               (kotlin.jvm.functions.Function1<Integer, Integer>) spans -> spans != null && spans == 0 ? 0 : 8);
      }
      return this.emptyStateVisibility;
   }

   public final void refresh() {
      this.loadDeviceList();
   }

   public final void navigateToAddDevice() {
      this.postResult((Object)(new DeviceListViewModel.AddDeviceEvent()));
   }

   public final void openGroupingOptions() {
      this.postResult((Object)(new DeviceListViewModel.GroupingOptionsEvent(this.grouping)));
   }

   /**
    * Static bridges through which ControlRef and DeviceClickedRef call the private handlers.
    */
   public static final Disposable access$onControl(DeviceListViewModel viewModel, Device device, DeviceControl control) {
      return viewModel.onControl(device, control);
   }

   public static final void access$onDeviceClicked(DeviceListViewModel viewModel, Device device, boolean selected) {
      viewModel.onDeviceClicked(device, selected);
   }

   public static final class AddDeviceEvent {
   }

   /**
    * Carries the grouping in force when the options were requested, for the screen that offers the
    * choices.
    */
   public static final class GroupingOptionsEvent {
      private final GroupingParams currentGrouping;

      public GroupingOptionsEvent(GroupingParams currentGrouping) {
         Intrinsics.checkNotNullParameter(currentGrouping, "currentGrouping");
         this.currentGrouping = currentGrouping;
      }

      public final GroupingParams getGrouping() {
         return this.currentGrouping;
      }
   }

   public static final class DeviceClickedEvent {
      private final Device device;

      public DeviceClickedEvent(Device device) {
         Intrinsics.checkNotNullParameter(device, "device");
         this.device = device;
      }

      public final Device getDevice() {
         return this.device;
      }
   }
}
