/*
 * Holds a lamp preset: a color and a brightness level, along with the id, title and icon name
 * passed up to DeviceModel.
 */
package com.garlerio.core.domain.presets

import androidx.annotation.Keep

import com.garlerio.core.domain.colors.SmartHomeColor

import model.DeviceModel

@Keep
data class SmartHomeLampPreset(
    override var id: Long = 0,
    override val title: String = "",
    override val iconName: String = "EVENING",
    val color: SmartHomeColor,
    val level: Float,
) : DeviceModel(id, title, iconName)
