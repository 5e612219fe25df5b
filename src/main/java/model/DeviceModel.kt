package model

import java.io.Serializable

/**
 * A preset the user can apply to a device: its id, the shown title and the name of its icon.
 * Lamp and radiator presets extend it with their own settings.
 */
abstract class DeviceModel(
    open var id: Long,
    open val title: String,
    open val iconName: String,
) : Serializable
