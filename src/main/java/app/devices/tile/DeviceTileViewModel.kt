/*
 * Backs one device tile in a grid with observable fields for data binding, holding the current
 * device with its span, title, icons, badges and control state. A device arrives through the
 * constructor or setDevice, but the observable state changes only when updateFromDevice or its
 * aliases refreshState and updateState run. That method derives on, active, dim level, temperature
 * and flags from the device and folds each pending processing change into a tile state. Then
 * applyVisibility maps all of it onto the visibility fields before notifyChange is called. Of the
 * open hooks, only onStateChanged is invoked in this class.
 */
package app.devices.tile

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.common.ColorMappingKt.toDisplayColor
import app.common.ColorMappingKt.toSmartHomeColor
import app.devices.icons.DeviceIconsKt.resolveDeviceIcon
import com.garlerio.core.domain.DeviceControl as ProcessingChange
import app.dralalin.ColorItem
import app.resources.ResourceProvider
import app.tiles.model.DataTile
import app.tiles.model.GridTile
import app.tiles.span.TileSpan
import app.ui.base.ThemedItemModel
import com.garlerio.core.domain.devices.Button
import com.garlerio.core.domain.devices.Device
import com.garlerio.core.domain.devices.Lamp
import com.garlerio.core.domain.devices.Plug
import com.garlerio.core.domain.devices.Radiator
import device.model.ColorSettings
import device.model.OnOffState
import com.garlerio.smarthome.R
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * view model for a standard device tile
 */
abstract class DeviceTileViewModel(
    private val resourcesProvider: ResourceProvider,
    device: Device,
    gridTileSpan: TileSpan,
    private val onClicked: (device: Device, isGroup: Boolean) -> Unit,
    private val isGroup: Boolean
) : GridTile, DataTile, ThemedItemModel(resourcesProvider) {

  /**
   * The Kotlin defaults form the Java tiles call: mask bit 16 leaves isGroup at false.
   */
  constructor(
      resourcesProvider: ResourceProvider,
      device: Device,
      gridTileSpan: TileSpan,
      onClicked: (device: Device, isGroup: Boolean) -> Unit,
      isGroup: Boolean,
      mask: Int,
      marker: DefaultConstructorMarker?
  ) : this(resourcesProvider, device, gridTileSpan, onClicked, if (mask and 16 != 0) false else isGroup)

  /**
   * LOADING comes only from an OnOff processing change, and every other path yields INITIAL.
   */
  enum class TileState {
    INITIAL, DEFAULT, LOADING
  }

  /**
   * Derived from the current device's identifier hash, so the id follows setDevice.
   */
  override fun getId(): Int = device.identifier.hashCode()

  override fun getData(): Device = device

  /**
   * The span is fixed at construction, so a later device change does not resize the tile.
   */
  private val columnSpan: Int = gridTileSpan.columnSpan
  private val rowSpan: Int = gridTileSpan.rowSpan
  val badgeVisibility = ObservableInt(View.GONE)
  val primaryState = ObservableInt()
  val secondaryState = ObservableInt()
  val tertiaryState = ObservableInt()
  /**
   * primaryState is the only option view and the other two states are the selectors. The same
   * three ints also back the card, text and content colors further down.
   */
  private val optionViews = listOf(primaryState)
  private val selectorViews: List<ObservableInt> = listOf(secondaryState, tertiaryState)

  override fun getColumnSpan(): Int = columnSpan

  override fun getRowSpan(): Int = rowSpan

  override fun getOptionViews(): List<ObservableInt> = optionViews

  override fun getSelectorViews(): List<ObservableInt> = selectorViews

  // drawables
  val iconDrawable = ObservableField(resourcesProvider.getDrawable(resolveDeviceIcon(device).iconRes))
  val chipDrawable = ObservableField(resourcesProvider.getDrawable(R.drawable.bg_chip))

  // visibility
  val contentVisibility = ObservableInt(View.GONE)
  val unavailableVisibility = ObservableInt(View.GONE)
  val newVisibility = ObservableInt(View.GONE)
  val batteryVisibility = ObservableInt(View.GONE)
  val lockedVisibility = ObservableInt(View.GONE)
  val progressVisibility = ObservableInt(View.VISIBLE)
  val controlVisibility = ObservableInt(View.GONE)

  // click states
  val clickable = ObservableBoolean(true)

  /**
   * For a group, the title becomes a fixed group label and the device name moves into the
   * subtitle. Both are computed once from the constructor device and do not follow setDevice.
   */
  val title: String = if (!isGroup) device.name else resourcesProvider.getString(R.string.device_list_group_title)
  val subtitle: String? = if (!isGroup) device.room.name else device.name
  val powerState = ObservableBoolean()
  val extraData = ObservableField<Any>()
  val disabledTextColor: Int = resourcesProvider.getColor(R.color.white_opacity60)
  /**
   * Color-capable devices start with their own color converted to a display color, and any other
   * device gets the default seek bar color. Afterwards only a ColorChange processing item changes
   * it.
   */
  var barColor: Int = device.run {
    (this as? ColorSettings)?.let { toDisplayColor(toSmartHomeColor(it)) }
      ?: resourcesProvider.getColor(R.color.default_seek_bar_color)
  }
    private set
  var targetTemperature: Double? = null
    private set
  var dimLevel: Int? = null
    private set
  private var isOn = false
  var isActive = false
    private set
  private var unavailable = false
  private var batteryLow = false
  var isLocked = false
    private set
  private var isNew = false

  var colorPicker: ColorItem? = null
    private set

  /**
   * Set by the init block through update. The property initializers above read the constructor
   * parameter of the same name, not this field.
   */
  private lateinit var device: Device

  /**
   * The color picker is built once from the first device, so a device passed later to setDevice
   * does not rebuild it.
   */
  init {
    update(device)
    createColorPicker()
  }

  /**
   * Only replaces the stored device. The observable fields keep their old values until
   * updateFromDevice runs.
   */
  open fun setDevice (device: Device){
    update(device)
  }
  fun getDevice () = device

  open fun onDeviceChanged(device: Device) {
    // not implemented
  }

  open fun onStateChanged(status: TileState) {
    // not implemented
  }

  open fun onProcessingState(value: ProcessingChange) {
    // not implemented
  }

  open fun onUpdateStarted(device: Device) {
    // not implemented
  }

  open fun onUpdateFinished(device: Device) {
    // not implemented
  }

  private fun update(device: Device) {
    this.device = device
  }
  /**
   * Applies one processing change and returns the tile state it implies. Switching off also zeroes
   * the dim level. A TargetTemperature marks the tile active unless it equals 126.5, the same
   * value isRadiatorReady rejects. ColorChange and Level only update the bar color or the dim
   * level.
   */
  private fun reduceState(value: ProcessingChange) : TileState {
    var state = TileState.INITIAL
    if (value is ProcessingChange.OnOff) {
      state = TileState.LOADING
      isActive = value.on.also { isOn = it }
      powerState.set(value.on)
      if (!isOn) dimLevel = 0
    } else if (value is ProcessingChange.ColorChange) {
      barColor = toDisplayColor(value.color)
    } else if (value is ProcessingChange.TargetTemperature) {
      targetTemperature = value.temperature
      isActive = value.temperature != 126.5
    } else if (value is ProcessingChange.Level) {
      dimLevel = value.level
    }
    return state
  }

  private fun createColorPicker() {
    // Only ColorSettings devices get a picker, created preselected. Other devices keep colorPicker
    // null.
    if (device is ColorSettings) {
      colorPicker =
        ColorItem(
          resourcesProvider,
          toSmartHomeColor(device as ColorSettings),
          false,
          null, resolveDeviceIcon(device),
          true
        ).apply {
          setSelectedState(true)
        }
    }
  }

  /**
   * A radiator counts as on when it is present and its target differs from 126.5, even without an
   * on/off state.
   */
  private fun isRadiatorReady(device: Device): Boolean {
    return device is Radiator && device.targetTemperature != 126.5 && device.present
  }

  private fun isButtonReady(device: Device): Boolean {
    return device is Button && device.present
  }


  fun updateFromDevice() = device.run {
    var state = TileState.INITIAL
    // isOn comes from the on/off state, or from the readiness checks for radiators and buttons.
    // isActive starts equal to it and may be overridden by processing items below.
    isOn = (this@run as? OnOffState)?.isOn == true || isRadiatorReady(this) || isButtonReady(this)
    isActive = isOn

    val processingState = this@run.processingState
    targetTemperature = (this@run as? Radiator)?.targetTemperature
    dimLevel = (this@run as? Lamp)?.dimLevel

    // The set drops duplicate items while keeping their order, and each reduced item overwrites
    // state, so the last item decides. For example, items OnOff(true) then Level(50) give isOn
    // true and dimLevel 50, but state INITIAL, because Level returns INITIAL.
    processingState?.items?.toSet()?.forEach { state = reduceState(it as ProcessingChange) }

    // Only without pending items is an off device's dim level forced to 0; a lamp that is off with
    // dimLevel 40 then shows 0. When items are present, an OnOff change does this itself.
    if (processingState?.items?.toSet().isNullOrEmpty()){
      if (!isOn)
      dimLevel = 0}

    // Sets the flags for unavailable, new, locked and low battery
    unavailable = !present
    // The qualified receivers are needed because inside run a bare isNew would resolve to the
    // device's own property.
    this@DeviceTileViewModel.isNew = this@run.isNew
    // Only plugs and radiators can be locked, and only radiators and buttons report a low battery.
    // Any other type leaves both flags false.
    isLocked = (this@run as? Plug)?.isLocked == true || (this@run as? Radiator)?.isLocked == true
    batteryLow = (this@run as? Radiator)?.isBatteryLow == true || (this@run as? Button)?.isBatteryLow == true

    applyVisibility(state)
    notifyChange()
  }

  private fun applyVisibility(state: TileState){
    setSelectedState(isActive)

    // All four badges are cleared first so that at most one shows, in priority order unavailable,
    // new, low battery, locked. An unreachable locked radiator therefore shows only the
    // unavailable badge.
    unavailableVisibility.set(View.GONE)
    newVisibility.set(View.GONE)
    batteryVisibility.set(View.GONE)
    lockedVisibility.set(View.GONE)

    if (unavailable) {
      unavailableVisibility.set(View.VISIBLE)
    } else if (isNew) {
      // A new active tile gets the inverted chip. The chip changes only on this path, so otherwise
      // it keeps its last drawable.
      chipDrawable.set(
        if (isActive) resourcesProvider.getDrawable(R.drawable.bg_chip_inverted)
        else resourcesProvider.getDrawable(R.drawable.bg_chip)
      )
      newVisibility.set(View.VISIBLE)
    } else if (batteryLow) {
      batteryVisibility.set(View.VISIBLE)
    } else if (isLocked) {
      lockedVisibility.set(View.VISIBLE)
    }

    // Subclasses see the state before the visibility fields below change.
    onStateChanged(state)

    when(state) {
      TileState.DEFAULT, TileState.INITIAL -> {
        contentVisibility.set(View.GONE)
        powerState.set(isOn)
        // set notifies only when the value changes, so this forces a rebind even when the power
        // state stayed the same.
        powerState.notifyChange()
        // Only color-capable devices swap between controls and progress. For other devices, both
        // fields keep their previous values.
        when {
          isActive && device is ColorSettings -> {
              controlVisibility.set(View.VISIBLE)
              progressVisibility.set(View.INVISIBLE)
          }
          !isActive && device is ColorSettings -> {
              controlVisibility.set(View.GONE)
              progressVisibility.set(View.VISIBLE)
          }
          else -> {}
        }
      }
      // While loading, the content shows, and both the controls and the progress are hidden.
      TileState.LOADING -> {
        contentVisibility.set(View.VISIBLE)
        controlVisibility.set(View.GONE)
        progressVisibility.set(View.INVISIBLE)
      }
      else -> {}
    }
  }

  /**
   * Passes the current device, which may differ from the constructor one, together with the group
   * flag.
   */
  fun notifyClicked() {
    onClicked(device, isGroup)
  }

  // Names the Java tiles and their bindings read the state above under.

  @Suppress("UNCHECKED_CAST")
  open fun getCardForeground(): ObservableField<Drawable> = primaryTint as ObservableField<Drawable>

  open fun getForeground(): ObservableField<Drawable> = getCardForeground()

  /**
   * Card and background colors share primaryState, so setting it recolors both.
   */
  open fun getCardColor(): ObservableInt = primaryState

  open fun getCardBackgroundColor(): ObservableInt = primaryState

  open fun getTextColor(): ObservableInt = secondaryState

  open fun getContentColor(): ObservableInt = tertiaryState

  open fun getTitleBackground(): ObservableField<Drawable> = chipDrawable

  open fun getLabelBackground(): ObservableField<Drawable> = chipDrawable

  open fun getBadgeBackground(): ObservableField<Drawable> = chipDrawable

  open fun getTitleVisibility(): ObservableInt = newVisibility

  open fun getLabelVisibility(): ObservableInt = newVisibility

  /** VISIBLE only while a change is processed (TileState.LOADING). */
  open fun getLoadingVisibility(): ObservableInt = contentVisibility

  /**
   * Both switch getters return the same powerState that applyVisibility sets.
   */
  open fun getSwitchedState(): ObservableBoolean = powerState

  open fun getSwitched(): ObservableBoolean = powerState

  open fun getClickableState(): ObservableBoolean = clickable

  open fun getCardClickable(): ObservableBoolean = clickable

  open fun getStatusIcon(): ObservableField<Drawable> = iconDrawable

  open fun getImageDrawable(): ObservableField<Drawable> = iconDrawable

  open fun getImageTint(): ObservableInt = tertiaryState

  open fun getStatusIconTint(): ObservableInt = tertiaryState

  /**
   * The check icon and the status icon both follow the unavailable badge's visibility.
   */
  open fun getCheckIconVisibility(): ObservableInt = unavailableVisibility

  open fun getStatusIconVisibility(): ObservableInt = unavailableVisibility

  open fun getSecondaryIconVisibility(): ObservableInt = lockedVisibility

  /** Text colors the device list recolors with the selection: title and subtitle. */
  fun getTitleText(): ObservableInt = secondaryState

  fun getSubtitleText(): ObservableInt = tertiaryState

  /** The lamp's display color, as shown on the dim bar. */
  fun getColorInt(): Int = barColor

  /** The lamp's dim level; null for devices without one. */
  fun getBrightness(): Int? = dimLevel

  /**
   * Reflects the last updateFromDevice run, not the stored device's current presence.
   */
  fun isUnreachable(): Boolean = unavailable

  /** Icon tint of an active tile (white on the primary card) and of an inactive one. */
  open fun getActiveColor(): Int = whiteColor

  open fun getInactiveColor(): Int = primaryColor

  /** Re-reads the device state into the tile. */
  fun refreshState() = updateFromDevice()

  fun updateState() = updateFromDevice()

}
