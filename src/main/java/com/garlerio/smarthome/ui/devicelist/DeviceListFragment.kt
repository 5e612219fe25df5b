/*
 * Drives the device list screen by turning its view model's events into navigation and applying a
 * grouping result handed back through a bundle. On resume it asks the view model to refresh only
 * when the list is empty. A device tap picks a destination by the device's runtime type. The page
 * reports itself to the tracker as a page view.
 */
package com.garlerio.smarthome.ui.devicelist

import app.navigation3.PageTracker
import android.os.Bundle
import com.garlerio.core.domain.devices.Button
import com.garlerio.core.domain.devices.Lamp
import com.garlerio.core.domain.devices.Plug
import com.garlerio.core.domain.devices.Radiator
import com.garlerio.smarthome.ui.devicelist.grouping.GroupingParams
import app.devicelist.DeviceListDirections
import app.devicelist.HiltDeviceListFragment
import ui.event.NavigateToDirection
import ui.event.StateSaver
import javax.inject.Inject
import navigation.navigate
import tracking.PageTrackable
import tracking.TrackingState

class DeviceListFragment : HiltDeviceListFragment(), StateSaver, PageTrackable {

    companion object

    @Inject
    lateinit var tracker: PageTracker

    override fun onResume() {
        // The view model is cast to the concrete type each time it is used; it must be a
        // DeviceListViewModel or the cast throws.
        super.onResume()
        (viewModel as DeviceListViewModel).refreshIfEmpty()
    }

    override fun onNavigationEvent(event: Any?) {
        super.onNavigationEvent(event)
        // Events of any other type are ignored here after the superclass has handled them.
        when (event) {
            is DeviceListViewModel.AddDeviceEvent -> navigate(NavigateToDirection(DeviceListDirections.toDeviceRegistrationDialog()))
            is DeviceListViewModel.GroupingOptionsEvent -> navigate(NavigateToDirection(DeviceListDirections.toGroupingDialog(event.grouping)))
            is DeviceListViewModel.DeviceClickedEvent ->
                navigate(NavigateToDirection(when(event.device){
                    is Plug -> DeviceListDirections.toPlugFragment(event.device, event.device.isGroup)
                    is Lamp -> DeviceListDirections.toLampFragment(event.device, showGroup = event.device.isGroup)
                    is Radiator -> DeviceListDirections.toRadiatorFragment(event.device, event.device.isGroup)
                    is Button -> DeviceListDirections.toButtonFragment(event.device)
                    else -> DeviceListDirections.toDeviceFragment(event.device)
                }))
        }
    }

    override fun saveState(resultBundle: Bundle) {
        // The result bundle may come back without a grouping, for example when the dialog was
        // dismissed, so the current grouping is kept unless the key is present.
        if (resultBundle.containsKey("grouping")) {
            (viewModel as DeviceListViewModel).setGrouping(resultBundle.getSerializable("grouping") as GroupingParams)
        }
    }

    override fun getStateKey(): String {
        // Same key that saveState reads, so results stored under it reach this fragment.
        return "grouping"
    }

    override fun getState(): TrackingState.PageView {
        return TrackingState.PageView("Device overview", tracker)
    }
}
