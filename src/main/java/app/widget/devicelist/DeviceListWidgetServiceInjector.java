/*
 * Declares one method that injects dependencies into a DeviceListWidgetService.
 */
package app.widget.devicelist;

import com.garlerio.smarthome.widget.DeviceListWidgetService;

public interface DeviceListWidgetServiceInjector {
	void injectService(DeviceListWidgetService service);
}
