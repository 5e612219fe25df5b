/*
 * One selectable preset card: bindPreset stores the preset and fills its title and icon,
 * onEnabledChanged switches between the selected and unselected look, and onLoad routes a tap. A
 * tap on an unselected card, or any tap while the base's isEnabled() is false, goes to
 * onPresetActivated with the card itself. A tap on the selected card goes to onPresetEdit only
 * while the enabled state is set. The visible flag is the selection marker that onLoad and the
 * list controller read.
 */
package app.presets2;

import androidx.databinding.ObservableField;

import com.garlerio.smarthome.R;

import app.devices.icons.DeviceIconMappingKt;
import app.resources.ResourceProvider;
import app.ui.heatregulator.BaseHeatRegulatorViewModel;

import model.DeviceModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PresetItem extends BaseHeatRegulatorViewModel {
    private final Function1 onPresetActivated;
    private final Function1 onPresetEdit;
    private int layoutId;
    private final int spanSize;

    public PresetItem(ResourceProvider resourceProvider, Function1 onPresetActivated, Function1 onPresetEdit, boolean editable) {
        super(resourceProvider, editable);
        Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(onPresetActivated, "onPresetActivated");
        Intrinsics.checkNotNullParameter(onPresetEdit, "onPresetEdit");
        this.onPresetActivated = onPresetActivated;
        this.onPresetEdit = onPresetEdit;
        this.layoutId = R.layout.item_preset;
        this.spanSize = 8;
        // Starts unselected; this runs before bindPreset, so it only uses resources reached
        // through the base class.
        onEnabledChanged(false);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getItemId() {
        DeviceModel selectedItem = getSelectedItem();
        if (selectedItem != null) {
            // Narrows the long id to int; with no preset bound yet the id is 0.
            return (int) selectedItem.getId();
        }
        return 0;
    }

    @Override
    public int getSpanCount() {
        return this.spanSize;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // This flag is the selection marker read by onLoad and by the controller's clearEditing.
        setVisibleFlag(enabled);
        if (enabled) {
            getIconState().set(getResourcesProvider().getDrawable(getSelectedIconRes()));
            getActionVisibility().set(getSelectedColor());
            getHeaderText().set(getUnselectedColor());
            // Progress is set to 0 only for a selected card whose base isEnabled() is true;
            // otherwise a selected card keeps its previous progress value.
            if (isEnabled()) {
                getProgressVisibility().set(0);
                return;
            }
            return;
        }
        // Unselected look: the two colours swap relative to the branch above, and progress is set
        // to 8 whatever isEnabled() returns.
        getIconState().set(getResourcesProvider().getDrawable(getUnselectedIconRes()));
        getActionVisibility().set(getUnselectedColor());
        getHeaderText().set(getSelectedColor());
        getProgressVisibility().set(8);
    }

    @Override
    public void onLoad() {
        // Example: with isEnabled() true, a selected card in edit mode opens the editor, a
        // selected card outside edit mode ignores the tap, and an unselected card asks to be
        // activated.
        if (isEnabled() && getVisibleFlag()) {
            if (getEnabledState().get()) {
                this.onPresetEdit.invoke(getSelectedItem());
                return;
            }
            return;
        }
        // The list controller passes a handler here that selects this card and deselects every
        // other item.
        this.onPresetActivated.invoke(this);
    }

    public final void bindPreset(DeviceModel deviceModel) {
        Intrinsics.checkNotNullParameter(deviceModel, "preset");
        // Must run before getItemId and onLoad are relied on, since both read the selected item.
        setSelectedItem(deviceModel);
        getSubtitleState().set(deviceModel.getTitle());
        // The title state gets the drawable of the icon mapped from this preset.
        getTitleState().set(getResourcesProvider().getDrawable(DeviceIconMappingKt.toDeviceIcon(deviceModel).getIconRes()));
    }

    /**
     * The card foreground: the inverted ripple while selected, the plain one otherwise.
     */
    private ObservableField getIconState() {
        return getPrimaryTint();
    }

    private int getSelectedIconRes() {
        return getRippleInvertedRes();
    }

    private int getUnselectedIconRes() {
        return getRippleRes();
    }

    /**
     * A selected card is filled with the primary colour and tints its icon white; an unselected
     * one the other way round.
     */
    private int getSelectedColor() {
        return getPrimaryColor();
    }

    private int getUnselectedColor() {
        return getWhiteColor();
    }
}
