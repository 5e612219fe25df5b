/*
 * Supplies the rows of a home-screen list widget that shows favourite devices. The service
 * receives SmartHome and ResourceProvider by injection and passes them to a new ListFactory on
 * each view-factory request. The factory reloads devices synchronously in onDataSetChanged and
 * keeps the filtered, sorted result in a field that getCount, getViewAt and getItemId then read by
 * position. Each row is styled by whether its view model reports the device as active. A value
 * text appears only for radiators, and for buttons that report a temperature.
 */
package com.garlerio.smarthome.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import kotlin.text.StringsKt;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;

import app.control.HeatRegulatorState;

import app.widget.devicelist.DeviceListItemViewModel;

import kotlin.collections.CollectionsKt;

import app.smarthome.domain.SmartHome;

import app.devices.icons.DeviceIconsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

import device.model.OrderedSetHolder;

import app.resources.ResourceProvider;

import app.devices.tile.DeviceTileViewModel;

public final class DeviceListWidgetService extends BaseDeviceWidgetService {

    @Inject
    public SmartHome smartHome;

    @Inject
    public ResourceProvider resourcesProvider;

    public final ResourceProvider getResourcesProvider() {
        return resourcesProvider;
    }

    public final SmartHome getSmartHome() {
        return smartHome;
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        return new ListFactory(context, getSmartHome(), getResourcesProvider());
    }

    public static final class ListFactory implements RemoteViewsFactory {

        private final Context context;
        private final SmartHome smartHome;
        private final ResourceProvider resourcesProvider;

        /**
         * Both colours are resolved once here, so each row binding reuses them instead of looking
         * them up again.
         */
        private final int invertedTextColor;
        private final int normalTextColor;

        /**
         * Starts empty, so getCount returns 0 until the first successful load.
         */
        private List<Device> devices = CollectionsKt.emptyList();

        public ListFactory(Context context, SmartHome smartHome, ResourceProvider resourcesProvider) {
            this.context = context;
            this.smartHome = smartHome;
            this.resourcesProvider = resourcesProvider;
            invertedTextColor = context.getColor(R.color.white);
            normalTextColor = context.getColor(R.color.deep_blue);
        }

        @Override
        public void onCreate() {

        }

        @Override
        public void onDestroy() {

        }

        /**
         * Sets the inverted background and text colour, shows the inverted icon view and hides the
         * regular one. applyNormalStyle does the reverse, so every row sets the visibility of both
         * icon views.
         */
        private void applyInvertedStyle(RemoteViews remoteViews, int iconId) {
            remoteViews.setImageViewResource(R.id.app_widget_device_list_item_background, R.drawable.bg_item_card_inverted);
            remoteViews.setTextColor(R.id.app_widget_device_list_item_text_view_name, invertedTextColor);
            remoteViews.setTextColor(R.id.app_widget_device_list_item_text_view_room, invertedTextColor);
            remoteViews.setTextColor(R.id.app_widget_device_list_item_text_view_value, invertedTextColor);
            remoteViews.setImageViewResource(R.id.app_widget_device_list_item_text_view_icon_inverted, iconId);
            remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_icon_inverted, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_icon, View.INVISIBLE);
        }

        private void applyNormalStyle(RemoteViews remoteViews, int iconId) {
            remoteViews.setImageViewResource(R.id.app_widget_device_list_item_background, R.drawable.bg_item_card);
            remoteViews.setTextColor(R.id.app_widget_device_list_item_text_view_name, normalTextColor);
            remoteViews.setTextColor(R.id.app_widget_device_list_item_text_view_room, normalTextColor);
            remoteViews.setTextColor(R.id.app_widget_device_list_item_text_view_value, normalTextColor);
            remoteViews.setImageViewResource(R.id.app_widget_device_list_item_text_view_icon, iconId);
            remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_icon_inverted, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_icon, View.VISIBLE);
        }

        @Override
        public void onDataSetChanged() {
            try {
                // blockingGet holds the calling thread until the load finishes or throws.
                Iterable<Device> devicesList = (Iterable<Device>) this.smartHome
                    .loadDevices()
                    .blockingGet();

                // Only favourite devices are shown, sorted by name.
                Collection<Device> favorites = new ArrayList<>();
                for (Device device : devicesList) {
                    if (device.isFavorite()) {
                        favorites.add(device);
                    }
                }
                // The order ignores case: "kettle", "Lamp" and "attic" end up as attic, kettle,
                // Lamp.
                devices = CollectionsKt.sortedWith(favorites, new DeviceNameComparator());
            } catch (Exception exception) {
                // On any failure devices keeps its previous value, so the widget goes on showing
                // the last list that loaded.
                Timber.Forest.e(exception, "While setting up the device widget.");
            }
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // getOrNull returns null for a position outside the list, for example position 5 when
            // only 3 devices are loaded, and the method then returns null.
            Device device = (Device) CollectionsKt.getOrNull(devices, position);

            if (device == null) {
                return null;
            }

            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_list_item);
            final int iconId = DeviceIconsKt.getDeviceIcon(device).getIconRes();
            final DeviceTileViewModel deviceTileViewModel = new DeviceListItemViewModel(resourcesProvider, device);

            deviceTileViewModel.updateFromDevice();

            if (deviceTileViewModel.isActive()) {
                applyInvertedStyle(remoteViews, iconId);
            } else {
                applyNormalStyle(remoteViews, iconId);
            }

            remoteViews.setTextViewText(R.id.app_widget_device_list_item_text_view_name, device.getName());

            OrderedSetHolder orderedSetHolder = device.getProcessingState();
            Set<?> items = orderedSetHolder != null ? orderedSetHolder.getItems() : null;
            // A device counts as processing only when its state holder exists and holds at least
            // one item; a null holder, null items or an empty set all mean idle.
            boolean inProcessing = items != null && !items.isEmpty();

            // Only idle rows get a click fill-in intent that carries the device under
            // extra_selected_device. Processing rows get no intent and show the loading indicator
            // instead.
            if (!inProcessing) {
                remoteViews.setViewVisibility(R.id.app_widget_device_list_item_loading, View.GONE);
                final Intent intent = new Intent();
                intent.putExtra("extra_selected_device", device);
                remoteViews.setOnClickFillInIntent(R.id.app_widget_device_list_item_container, intent);
            } else {
                remoteViews.setViewVisibility(R.id.app_widget_device_list_item_loading, View.VISIBLE);
            }

            remoteViews.setTextViewText(R.id.app_widget_device_list_item_text_view_room, device.getRoom().getName());
            // The value text is hidden by default and shown only by the radiator branch, or by the
            // button branch when a temperature is present.
            remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_value, View.GONE);

            if (device instanceof Radiator) {
                // The row labels the radiator's target temperature. The no-op callback fills the
                // constructor's handler argument because the row only displays the value.
                final HeatRegulatorState state = new HeatRegulatorState(
                    ((Radiator) device).getTargetTemperature(),
                    RadiatorNoOpCallback.INSTANCE
                );

                remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_value, View.VISIBLE);
                remoteViews.setTextViewText(R.id.app_widget_device_list_item_text_view_value, state.label(resourcesProvider));
            } else if (device instanceof Button) {
                final Double temperature = ((Button) device).getTemperatureCelsius();

                // A button with no temperature reading keeps the value view hidden.
                if (temperature != null) {
                    final HeatRegulatorState state = new HeatRegulatorState(
                        temperature,
                        ButtonNoOpCallback.INSTANCE
                    );

                    remoteViews.setViewVisibility(R.id.app_widget_device_list_item_text_view_value, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.app_widget_device_list_item_text_view_value, state.label(resourcesProvider));
                }
            }

            return remoteViews;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Separate placeholder layout, used in place of a row until that row is ready.
            return new RemoteViews(context.getPackageName(), R.layout.appwidget_device_list_item_loading);
        }

        @Override
        public int getViewTypeCount() {
            // Only one, because every row uses the same item layout.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // A numeric identifier becomes the id directly, so "42" gives 42. A non-numeric one,
            // such as "a1", falls back to the device's hashCode widened to long; the null check
            // runs before unboxing, so a null localId is never unboxed.
            final Long localId = StringsKt.toLongOrNull(devices.get(position).getIdentifier());

            return localId != null ? localId : devices.get(position).hashCode();
        }

        @Override
        public boolean hasStableIds() {
            // The ids come from each device's identifier or hash, not from its position in the
            // list.
            return true;
        }
    }
}
