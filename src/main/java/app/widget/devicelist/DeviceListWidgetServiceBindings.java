/*
 * Static setters that write injected dependencies straight into DeviceListWidgetService fields,
 * one dependency per call.
 */
package app.widget.devicelist;

import app.resources.ResourceProvider;

import com.garlerio.smarthome.widget.DeviceListWidgetService;

import app.smarthome.domain.SmartHome;

public abstract class DeviceListWidgetServiceBindings {
	public static void setResourcesProvider(DeviceListWidgetService deviceListWidgetService,
			ResourceProvider resourcesProvider) {
		deviceListWidgetService.resourcesProvider = resourcesProvider;
	}

	public static void setWidgetStateProvider(DeviceListWidgetService deviceListWidgetService,
			SmartHome widgetStateProvider) {
		// The SmartHome argument is stored in the service's smartHome field despite the
		// parameter's name.
		deviceListWidgetService.smartHome = widgetStateProvider;
	}
}
