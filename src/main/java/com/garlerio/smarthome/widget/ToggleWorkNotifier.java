/*
 * Wraps the widget reload as a Kotlin one-argument function so DeviceControlWork can use it as the
 * success callback of a toggle; the argument is ignored.
 */
package com.garlerio.smarthome.widget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** Reloads the widget list after a device has been toggled. */
final class ToggleWorkNotifier implements Function1 {
  private final DeviceControlWork work;

  ToggleWorkNotifier(final DeviceControlWork work) {
    this.work = work;
  }

  @Override
  public Object invoke(final Object object) {
    this.onDeviceChanged(object);
    return Unit.INSTANCE;
  }

  public final void onDeviceChanged(final Object object) {
    DeviceControlWork.reloadWidget(this.work);
  }
}
