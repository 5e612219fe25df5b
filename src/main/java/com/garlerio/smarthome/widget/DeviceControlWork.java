/*
 * Runs device work for the widget in the background through WorkManager. The companion enqueues a
 * one-time request whose input data names an action, and doWork reads it back to either toggle one
 * device or reload the device list. Both action methods load devices from SmartHome with the
 * injected schedulers and a timeout read from resources, then block until the result arrives. They
 * then broadcast to DeviceListAppWidget so it can restore its update button and refresh its list.
 * The action methods send the finished broadcast on success and on failure alike.
 */
package com.garlerio.smarthome.widget;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import device.model.OnOffState;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import app.common.SchedulerTransformersKt;

import app.smarthome.domain.SmartHome;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import timber.log.Timber;

import app.resources.ResourceProvider;

import io.reactivex.rxjava3.core.Single;

import app.navigation4.NavigationProvider;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class DeviceControlWork extends Worker {
  public static final Companion Companion = new Companion();

  private final NavigationProvider schedulerProvider;
  private final SmartHome smartHome;
  /**
   * Read once per worker from an integer resource and applied as the timeout on each device load;
   * a load that exceeds it throws, and the action methods catch that and report failure.
   */
  private final long timeoutMs;

  public DeviceControlWork(final Context appContext, final WorkerParameters workerParams, final NavigationProvider schedulerProvider, final ResourceProvider resourcesProvider, final SmartHome smartHome) {
    super(appContext, workerParams);
    this.schedulerProvider = schedulerProvider;
    this.smartHome = smartHome;
    this.timeoutMs = resourcesProvider.getIntegerValue(R.integer.request_timeout_ms);
  }

  @Override
  public ListenableWorker.Result doWork() {
    ListenableWorker.Result result;
    // Any action value other than the toggle one, including a missing value, falls through to a
    // refresh, so the "action_refresh" value set by enqueueRefresh is never compared itself.
    if (Objects.equals(this.getInputData().getString("extra_action"), "action_toggle_on_off")) {
      String deviceId = this.getInputData().getString("extra_device");
      // A toggle request without a device id fails at once, without sending the finished broadcast
      // that the action methods send.
      if (deviceId == null) {
        return ListenableWorker.Result.failure();
      }
      result = this.toggleOnOff(deviceId);
    } else {
      result = this.refreshDevices();
    }
    return result;
  }

  private final ListenableWorker.Result toggleOnOff(final String deviceId) {
    try {
      // blockingGet below waits on this worker's thread, so toggleOnOff only returns after the
      // load and toggle complete or the timeout fires.
      Single devicesSingle = SchedulerTransformersKt.applySingleSchedulers(this.smartHome.loadDevices(), this.schedulerProvider).timeout(this.timeoutMs, TimeUnit.MILLISECONDS);
      Single deviceSingle = devicesSingle.flatMap(list -> {
        // Find the device with the requested identifier
        Iterator iterator = ((List) list).iterator();
        Object candidate;
        // Linear search: candidate ends as the first device whose identifier equals deviceId, or
        // null once the list is exhausted, which includes an empty list.
        do {
          if (!iterator.hasNext()) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!Objects.equals(((Device) candidate).getIdentifier(), deviceId));
        Device device = (Device) candidate;
        Single toggleSingle;
        // A missing device, or one that is not an OnOffState, resolves to TRUE without toggling,
        // so the work still reports success.
        if (device != null && device instanceof OnOffState) {
          final ToggleWorkNotifier notifier = new ToggleWorkNotifier(this);
          // On a successful toggle the notifier sends a reload broadcast, and another reload
          // follows once the whole chain completes.
          toggleSingle = this.smartHome.toggle(device).doOnSuccess(disposable -> notifier.invoke(disposable));
        } else {
          toggleSingle = Single.just(Boolean.TRUE);
        }
        return toggleSingle;
      });
      deviceSingle.blockingGet();
      // Finished is sent before reload, so the widget first restores its update button and then
      // asks its list to re-fetch data.
      this.sendFinishedBroadcast();
      this.sendReloadBroadcast();
    } catch (Exception exception) {
      Timber.Forest.e(exception, "While controlling via widget");
      this.sendFinishedBroadcast();
      return ListenableWorker.Result.failure();
    }

    return ListenableWorker.Result.success();
  }

  private final ListenableWorker.Result refreshDevices() {
    try {
      Single devicesSingle = SchedulerTransformersKt.applySingleSchedulers(this.smartHome.loadDevices(), this.schedulerProvider).timeout(this.timeoutMs, TimeUnit.MILLISECONDS);
      // A reload is sent when the load succeeds and again after blockingGet returns, so a
      // successful refresh sends two reload broadcasts.
      Single deviceSingle = devicesSingle.doOnSuccess(devices -> this.sendReloadBroadcast());
      deviceSingle.blockingGet();
      this.sendFinishedBroadcast();
      this.sendReloadBroadcast();
    } catch (Exception exception) {
      Timber.Forest.e(exception, "While refreshing widget");
      this.sendFinishedBroadcast();
      return ListenableWorker.Result.failure();
    }

    return ListenableWorker.Result.success();
  }

  /**
   * Explicit broadcast aimed at DeviceListAppWidget, whose onReceive maps "action_reload" to a
   * list data-change notification and "action_finished_refresh" to restoring the update button.
   */
  private final void sendReloadBroadcast() {
    Intent intent = new Intent(this.getApplicationContext(), DeviceListAppWidget.class);
    intent.setAction("action_reload");
    this.getApplicationContext().sendBroadcast(intent);
  }

  private final void sendFinishedBroadcast() {
    Intent intent = new Intent(this.getApplicationContext(), DeviceListAppWidget.class);
    intent.setAction("action_finished_refresh");
    this.getApplicationContext().sendBroadcast(intent);
  }

  /**
   * Static bridge so ToggleWorkNotifier, in the same package, can trigger the private reload
   * broadcast.
   */
  public static final void reloadWidget(DeviceControlWork work) {
    work.sendReloadBroadcast();
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Enqueues a one-time refresh; doWork routes it to refreshDevices because its action is not
     * the toggle action.
     */
    public final void enqueueRefresh(final Context context) {
      WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DeviceControlWork.class);
      Pair[] pairs = new Pair[]{TuplesKt.to("extra_action", "action_refresh")};
      Data.Builder dataBuilder = new Data.Builder();
      Pair pair = pairs[0];
      dataBuilder.put((String) pair.getFirst(), pair.getSecond());
      Data data = dataBuilder.build();
      WorkRequest request = ((OneTimeWorkRequest.Builder) builder.setInputData(data)).build();
      WorkManager.getInstance(context).enqueue((OneTimeWorkRequest) request);
    }

    /**
     * Two input entries are needed: the action selects toggleOnOff and extra_device names the
     * device to look up; a null deviceId makes doWork fail.
     */
    public final void enqueueToggle(final Context context, final String deviceId) {
      WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DeviceControlWork.class);
      Pair[] pairs = new Pair[2];
      pairs[0] = TuplesKt.to("extra_action", "action_toggle_on_off");
      pairs[1] = TuplesKt.to("extra_device", deviceId);
      Data.Builder dataBuilder = new Data.Builder();
      int index = 0;
      while (index < 2) {
        Pair pair = pairs[index];
        index++;
        dataBuilder.put((String) pair.getFirst(), pair.getSecond());
      }
      Data data = dataBuilder.build();
      WorkRequest request = ((OneTimeWorkRequest.Builder) builder.setInputData(data)).build();
      WorkManager.getInstance(context).enqueue((OneTimeWorkRequest) request);
    }
  }
}
