/*
 * Returns the name from EditDeviceViewModelName after passing it through Dagger's non-null check
 * for provided values.
 */
package app.device.edit;

public abstract class EditDeviceViewModelProvider {
  public static String resolvedViewModelName() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(EditDeviceViewModelName.viewModelName());
  }
}
