/*
 * Service component type that also injects the device list widget service.
 */
package app.base;

public abstract class BaseFragmentComponent implements app.widget.devicelist.DeviceListWidgetServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
