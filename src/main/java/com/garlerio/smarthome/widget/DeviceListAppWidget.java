/*
 * Hosts the device-list home-screen widget and drives its refresh cycle together with
 * DeviceControlWork. onUpdate builds each widget's layout, list adapter, timestamp and click
 * intents, and taps come back as broadcasts to onReceive. A refresh tap, or a tap on a device that
 * can be switched on and off, puts the header into its progress state and enqueues work. The
 * worker answers with finished and reload broadcasts, which restore the update button and make the
 * list re-fetch its data. Those state changes use partial updates that only change view
 * visibility.
 */
package com.garlerio.smarthome.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import device.model.OnOffState;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.main.MainActivity;

import java.io.Serializable;

public final class DeviceListAppWidget extends AppWidgetProvider {
  public static final Companion Companion = new Companion();

  @Override
  public void onEnabled(final Context context) {
  }

  @Override
  public void onDisabled(final Context context) {
  }

  @Override
  public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
    // Each widget id gets a full RemoteViews rebuild, which also sets the timestamp to the current
    // time.
    for (int widgetId : appWidgetIds) {
      this.updateWidget(context, appWidgetManager, widgetId);
    }
  }

  private final void updateWidget(Context context, AppWidgetManager widgetManager, int widgetId) {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_list);
    // The host shows the empty-list text view in place of the list when the adapter has no items.
    remoteViews.setEmptyView(R.id.app_widget_device_list_list_view_device_list, R.id.app_widget_device_list_text_view_empty_list);
    remoteViews.setRemoteAdapter(R.id.app_widget_device_list_list_view_device_list, new Intent(context, DeviceListWidgetService.class));
    // 1 = DateUtils.FORMAT_SHOW_TIME
    String lastUpdate = context.getString(R.string.widget_last_update, DateUtils.formatDateTime(context, System.currentTimeMillis(), 1));
    remoteViews.setTextViewText(R.id.app_widget_device_list_text_view_timestamp, lastUpdate);
    // Click intents are bound again on each full update because updateAppWidget replaces the
    // previous RemoteViews for that id.
    this.bindClickIntents(context, remoteViews);
    widgetManager.updateAppWidget(widgetId, remoteViews);
  }

  private final void bindClickIntents(Context context, RemoteViews remoteViews) {
    // The refresh button broadcasts back to this provider, and onReceive treats that as the start
    // of a refresh.
    Intent refreshIntent = new Intent(context, DeviceListAppWidget.class);
    refreshIntent.setAction("action_refresh");
    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
    remoteViews.setOnClickPendingIntent(R.id.app_widget_device_list_image_view_update_button,
        PendingIntent.getBroadcast(context, 0, refreshIntent, 201326592));
    Intent mainIntent = new Intent(context, MainActivity.class);
    mainIntent.setAction("android.intent.action.MAIN");
    // FLAG_ACTIVITY_CLEAR_TASK
    mainIntent.setFlags(32768);
    // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
    remoteViews.setOnClickPendingIntent(R.id.app_widget_device_list_text_view_header,
        PendingIntent.getActivity(context, 0, mainIntent, 335544320));
    // Row taps arrive with this action, which onReceive routes to handleDeviceItemClick.
    Intent itemClickIntent = new Intent(context, DeviceListAppWidget.class);
    itemClickIntent.setAction("com.garlerio.smarthome.widget.DEVICE_ITEM_CLICK");
    // 1 = Intent.URI_INTENT_SCHEME
    itemClickIntent.setData(Uri.parse(itemClickIntent.toUri(1)));
    // The list item template must stay mutable on API 31+ so fill-in intents can be applied
    remoteViews.setPendingIntentTemplate(R.id.app_widget_device_list_list_view_device_list,
        PendingIntent.getBroadcast(context, 0, itemClickIntent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Without a context no widget manager can be obtained, so the broadcast is dropped.
    if (context == null) {
      return;
    }
    AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
    // All placed instances of this widget are updated together, so progress and reload affect
    // every copy.
    int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, DeviceListAppWidget.class));
    String action;
    if (intent != null) {
      action = intent.getAction();
    } else {
      action = null;
    }

    // The four custom actions return without calling super; any other action, such as the system
    // update broadcast, goes to AppWidgetProvider, which dispatches it to onUpdate.
    if (action != null) {
      switch (action) {
        case "action_refresh":
          this.showUpdateProgress(context, widgetManager, appWidgetIds);
          return;
        case "action_finished_refresh":
          this.showUpdateButton(context, widgetManager, appWidgetIds);
          return;
        case "com.garlerio.smarthome.widget.DEVICE_ITEM_CLICK":
          this.handleDeviceItemClick(context, intent, widgetManager, appWidgetIds);
          return;
        case "action_reload":
          this.notifyDataChanged(widgetManager, appWidgetIds);
          return;
        default:
          break;
      }
    }

    super.onReceive(context, intent);
  }

  private final void notifyDataChanged(AppWidgetManager widgetManager, int[] ids) {
    // Tells the host that the list's collection changed, so the remote adapter reloads its rows.
    widgetManager.notifyAppWidgetViewDataChanged(ids, R.id.app_widget_device_list_list_view_device_list);
  }

  private final void showUpdateProgress(Context context, AppWidgetManager widgetManager, int[] ids) {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_list);
    // Gives the progress view and the update button opposite visibility values; showUpdateButton
    // applies the reverse pair when the worker's finished broadcast arrives.
    remoteViews.setViewVisibility(R.id.app_widget_device_list_image_view_update_progress, 0);
    remoteViews.setViewVisibility(R.id.app_widget_device_list_image_view_update_button, 4);
    // The work is enqueued even when no widget ids are available to update.
    if (ids != null) {
      widgetManager.partiallyUpdateAppWidget(ids, remoteViews);
    }

    DeviceControlWork.Companion.enqueueRefresh(context);
  }

  private final void showUpdateButton(Context context, AppWidgetManager widgetManager, int[] ids) {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_list);
    remoteViews.setViewVisibility(R.id.app_widget_device_list_image_view_update_progress, 4);
    remoteViews.setViewVisibility(R.id.app_widget_device_list_image_view_update_button, 0);
    if (ids != null) {
      widgetManager.partiallyUpdateAppWidget(ids, remoteViews);
    }
  }

  private final void handleDeviceItemClick(Context context, Intent intent, AppWidgetManager widgetManager, int[] ids) {
    // A missing extra, or one that is not a Device, leaves device null and the tap is ignored.
    Serializable selected = intent.getSerializableExtra("extra_selected_device");
    Device device;
    if (selected instanceof Device) {
      device = (Device) selected;
    } else {
      device = null;
    }
    // Only devices that can be switched on and off are toggled
    if (device != null && device instanceof OnOffState) {
      RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_device_list);
      // Same progress state as a refresh, set before enqueuing the toggle so it stays visible
      // until the worker's finished broadcast.
      remoteViews.setViewVisibility(R.id.app_widget_device_list_image_view_update_progress, 0);
      remoteViews.setViewVisibility(R.id.app_widget_device_list_image_view_update_button, 4);
      if (ids != null) {
        widgetManager.partiallyUpdateAppWidget(ids, remoteViews);
      }
      // Only the identifier is passed; the worker loads devices again and looks it up, so a device
      // that has disappeared meanwhile is skipped without error.
      DeviceControlWork.Companion.enqueueToggle(context, device.getIdentifier());
    }
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
