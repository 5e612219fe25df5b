/*
 * Backs the screen that edits or creates one lamp preset. applyArguments loads the preset and its
 * colour list into LiveData fields. Edits arrive through onColorUpdate, onIconSelected, the colour
 * picker and the inherited name field. save and delete send the result to smartHome and report
 * back with a PresetChangedEvent. Navigation, the icon picker and colour sheet toggling are
 * requested by posting event objects through postResult. applyArguments must run before save,
 * delete or reloadPreset, because those read the lateinit preset.
 */
package com.garlerio.smarthome.ui.device.edit.preset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlerio.core.domain.colors.SmartHomeColor
import com.garlerio.core.domain.presets.SmartHomeLampPreset
import com.garlerio.smarthome.R
import app.common.ErrorDialogFactory
import app.common.SchedulerTransformersKt.applyCompletableSchedulers
import app.common.SchedulerTransformersKt.applySingleSchedulers
import app.common.ColorMappingKt
import app.ui.editpreset.EditLampPresetFragmentArgs
import events.NavigateBackEvent
import events.RequestColorsEvent
import events.ToggleColorsEvent
import app.devices.icons.DeviceIcon
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.dralalin.ColorItem
import app.dralalin.DralaLinViewModel
import timber.log.Timber
import app.devices.NameEditViewModel
import presets.LampPresetStore
import app.resources.ResourceProvider
import app.navigation4.NavigationProvider
import app.settings2.Settings
import app.smarthome.domain.SmartHome

class EditLampPresetViewModel(
    private val schedulerProvider: NavigationProvider,
    private val resourcesProvider: ResourceProvider,
    private val smartHome: SmartHome,
    private val appPreferences: Settings
) : NameEditViewModel(schedulerProvider, smartHome, resourcesProvider) {

    /**
     * Because an empty name is allowed, save sends "" when nameText holds null.
     */
    override fun allowsEmptyName(): Boolean = true

    /**
     * Set only by applyPreset; reading it before applyArguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preset: SmartHomeLampPreset
    private val selectedIcon = MutableLiveData<DeviceIcon>()
    val level = MutableLiveData(0)
    val seekBarColor = MutableLiveData(resourcesProvider.getColor(R.color.default_seek_bar_color))
    val alpha = MutableLiveData(1.0f)
    /**
     * Starts at 8; applyArguments posts 0 when LampPresetStore.isDefault holds for the preset.
     */
    val iconSpan = MutableLiveData(8)
    private val previousLevel = MutableLiveData(0)
    val canSave: MediatorLiveData<Boolean> = MediatorLiveData()
    private var isNewPreset = false

    val bottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    private val _colorList = MutableLiveData<List<SmartHomeColor>>()
    val colorList: MutableLiveData<List<SmartHomeColor>> get() = _colorList
    val colorsSheetVisible = MutableLiveData(true)

    /**
     * True for every state except STATE_HIDDEN; for example, STATE_EXPANDED maps to true.
     */
    var bottomSheetHidden: LiveData<Boolean> = bottomSheetState.map {
        it != BottomSheetBehavior.STATE_HIDDEN
    }
        private set

    val selectedColor = MutableLiveData<SmartHomeColor>()

    /**
     * The picker gets the same colorList, selectedColor, bottomSheetState and colorsSheetVisible
     * instances, so changes on either side are seen by both. Those fields must be declared above
     * this one, or they would still be null when the picker is built.
     */
    val colorPicker = DralaLinViewModel(
        colorList,
        selectedColor,
        this::onColorUpdate,
        this::toggleColorsBottomSheetState,
        bottomSheetState,
        colorsSheetVisible,
        resourcesProvider,
        appPreferences,
    )

    /**
     * Each new selected colour builds a fresh ColorItem whose callback runs navigateBack.
     */
    val colorPickerState: LiveData<ColorItem> = selectedColor.map { color ->
        ColorItem(resourcesProvider, color, true, { _, _ -> navigateBack() })
            .apply { updateVisibility(true) }
    }

    /**
     * RequestColorsEvent is posted during construction, before any arguments are applied.
     */
    init {
        requestColors()
        hintText.postValue(resourcesProvider.getString(R.string.edit_preset_preset_name_textfield_placeholder))
        inputState.titleField.set(resourcesProvider.getString(R.string.edit_preset_cancel_button_title))
        inputState.subtitleField.set(resourcesProvider.getString(R.string.edit_preset_delete_button_title))
        inputState.subtitleVisibility.set(0)
    }

    /**
     * CloseEvent is posted first, so it is handled before NavigateBackEvent.
     */
    private fun navigateBack() {
        postResult(CloseEvent())
        postResult(NavigateBackEvent())
    }

    /**
     * selectedColor and selectedIcon use setValue, so this must run on the main thread. The other
     * fields use postValue and update later.
     */
    private fun applyPreset(preset: SmartHomeLampPreset) {
        this.preset = preset
        nameText.postValue(preset.title)
        level.postValue(preset.level.toInt())
        // Set at once, as the lamp screen sets its colour: the colour sheet's wheel starts on the colour
        // it holds when the sheet is first bound (a posted one came later, so the wheel started on 0,
        // transparent, and the picker, which draws itself with its colour's alpha, showed nothing).
        selectedColor.value = preset.color
        seekBarColor.postValue(preset.color.toDisplayColor())

        // An icon name the lookup does not know falls back to the default icon.
        val icon = DeviceIcon.lookup.fromIconName(preset.iconName)
            ?: DeviceIcon.lookup.defaultIcon

        // Set synchronously so the let below reads the new icon; with postValue it would read the
        // previous one.
        selectedIcon.value = icon
        selectedIcon.value?.let {
            pending.postValue(resourcesProvider.getDrawable(it.iconRes))
        }
    }

    fun onColorUpdate(color: SmartHomeColor) {
        seekBarColor.postValue(color.toDisplayColor())
    }

    fun onIconSelected(selectedIcon: DeviceIcon) {
        // Posted, so selectedIcon.value keeps the old icon until the main loop runs, and canSave
        // is recomputed then.
        this.selectedIcon.postValue(selectedIcon)
        pending.postValue(resourcesProvider.getDrawable(selectedIcon.iconRes))
    }

    fun applyArguments(args: EditLampPresetFragmentArgs) {

        // Must come first, because the checks below read the preset it stores.
        applyPreset(args.preset)
        colorList.postValue(args.colors.colorList)

        // An id of 0 marks a preset that has not been stored yet.
        if (preset.id == 0L) {
            isNewPreset = true
            previousLevel.postValue(8)
            inputState.subtitleVisibility.set(8)
        }

        if (LampPresetStore.isDefault(preset)) {
            iconSpan.postValue(0)
        }

        observePresetChanges(canSave)
    }

    fun openIconPicker() {
        postResult(CloseEvent())
        selectedIcon.value?.let {
            postResult(ActiveIconEvent(it))
        }

    }

    /**
     * If the store has no entry for this id, the screen keeps its current values.
     */
    fun reloadPreset() {
        val preset = LampPresetStore.find(this.preset.id, resourcesProvider.applicationContext)
        preset?.let { applyPreset(it) }
    }

    /**
     * Empty LiveData falls back to the loaded preset's fields. The level goes from Int to Float,
     * for example 40 becomes 40.0f. The id returned by addOrEditPreset replaces the edited id in
     * the event, so a new preset saved with id 0 is reported under its stored id. doFinally hides
     * loading on both success and error.
     */
    override fun save() {
        showLoading(true)
        postResult(CloseEvent())

        val id = preset.id
        val title = nameText.value as String? ?: ""
        val icon = selectedIcon.value?.iconName ?: DeviceIcon.lookup.defaultIcon.iconName
        val color = selectedColor.value ?: preset.color
        val level = this.level.value?.toFloat() ?: preset.level

        val edit = SmartHomeLampPreset(id, title, icon, color, level)

        smartHome.addOrEditPreset(edit)
            .let { applySingleSchedulers(it, schedulerProvider) }
            .doFinally { showLoading(false) }
            .subscribeBy(
                onError = {
                    showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(resourcesProvider))
                    Timber.e(it, "while saving preset")
                },
                onSuccess = {
                    postResult(PresetChangedEvent(edit.copy(id = it)))
                }
            ).addTo(disposables)
    }

    /**
     * Loading is hidden in each branch. A PresetChangedEvent with null tells the receiver the
     * preset is gone.
     */
    override fun delete() {
        showLoading(true)
        applyCompletableSchedulers(smartHome.deletePreset(preset), schedulerProvider).subscribeBy(
            onError = {
                showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(resourcesProvider))
                Timber.e(it, "while deleting preset")
                showLoading(false)
            },
            onComplete = {
                showLoading(false)
                postResult(PresetChangedEvent(null))
            }
        ).addTo(disposables)
    }

    fun toggleColorsBottomSheetState() {
        postResult(ToggleColorsEvent())
    }

    fun requestColors() {
        postResult(RequestColorsEvent())
    }

    fun showColorPicker() {
        colorPicker.reloadDralaLin()
    }

    /**
     * observe changes to the preset fields - if any of them changed, the 'save' button will be
     * enabled.
     */
    private fun observePresetChanges(canSave : MediatorLiveData<Boolean>) {
        // The button starts enabled at full alpha. When the store has no copy of this preset, no
        // sources are added and it stays that way.
        canSave.value = true
        alpha.value = 1.0f

        LampPresetStore.find(preset.id, resourcesProvider.applicationContext)?.let { saved ->

            var titleChanges = false
            var iconChanged = false
            var colorChanged = false
            var levelChanged = false

            // Shares the four flags with the source callbacks; any one changed field enables
            // saving. For example, if only the title differs from the stored copy, canSave is true
            // and alpha is 1.0. When all four match, canSave is false and alpha is 0.25.
            fun buttonState() {
                canSave.value = titleChanges || iconChanged || colorChanged || levelChanged
                alpha.value = if (canSave.value == true) 1.0f else 0.25f
            }

            canSave.addSource(nameText) {
                titleChanges = it != saved.title
                buttonState()
            }

            canSave.addSource(selectedIcon) {
                // Icons are compared by name, not by object.
                iconChanged = it.iconName != saved.iconName
                buttonState()
            }

            canSave.addSource(selectedColor) {
                colorChanged = it != saved.color
                buttonState()
            }

            canSave.addSource(level) {
                // A null level counts as changed. A stored level of 50.0 compares equal to 50
                // after toInt truncation.
                levelChanged = it == null || it != saved.level.toInt()
                buttonState()
            }
        }
    }

    /**
     * Converts a colour to the Int that seekBarColor holds.
     */
    private fun SmartHomeColor.toDisplayColor(): Int = ColorMappingKt.toDisplayColor(this)

    companion object

    /**
     * Holds the saved preset with its stored id, or null after a delete.
     */
    class PresetChangedEvent(val preset: SmartHomeLampPreset?)
    class ActiveIconEvent(val activeIcon: DeviceIcon)
}
