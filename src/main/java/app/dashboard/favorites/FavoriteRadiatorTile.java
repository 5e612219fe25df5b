/*
 * Builds the view model for a radiator's favorite card, which shows the current (or group average)
 * temperature and lets the user step the target temperature up or down. When the device has a
 * target temperature, the constructor wraps it in a HeatRegulatorState whose callback sends
 * commands through onControl. The plus and minus handlers step that regulator, relabel the target
 * text and refresh which buttons are enabled. Without a target temperature there is no regulator,
 * so both buttons stay disabled and the handlers only clear the target text.
 */
package app.dashboard.favorites;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.common.ValueFormatter;
import app.control.HeatRegulatorState;
import com.garlerio.core.domain.DeviceControl;
import app.devices.tile.DeviceTileViewModel;
import app.resources.ResourceProvider;
import app.tiles.model.DraggableItem;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;
import app.tiles.span.TileSpan;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoriteRadiatorTile extends DeviceTileViewModel implements DraggableItem, app.dashboard.DashboardTile {
    private final ResourceProvider resourcesProvider;
    private final Function2 onControl;
    private int layoutRes;
    private final int tileSpan;
    private final ObservableBoolean increaseEnabled;
    private final ObservableBoolean decreaseEnabled;
    private final ObservableField<String> currentTemperatureText;
    private final ObservableField<String> temperatureLabel;
    /**
     * Null unless the device had a target temperature at construction.
     */
    private HeatRegulatorState heatRegulator;

    public FavoriteRadiatorTile(ResourceProvider resourcesProvider, Device device, TileSpan gridTileSpan, Function2 onClicked,
            Function2 onControl) {
        super(resourcesProvider, device, gridTileSpan, onClicked, false, 16, null);
        this.resourcesProvider = resourcesProvider;
        this.onControl = onControl;
        this.layoutRes = R.layout.item_favorite_dashboard_radiator;
        this.tileSpan = 8;
        this.increaseEnabled = new ObservableBoolean();
        this.decreaseEnabled = new ObservableBoolean();
        this.currentTemperatureText = new ObservableField<>();
        this.temperatureLabel = new ObservableField<>();
        updateFromDevice();
        updateTemperatureLabel();
        Radiator radiator = device instanceof Radiator ? (Radiator) device : null;
        // Only Radiator devices with a non-null group average fill the current-temperature text;
        // otherwise it stays null.
        Number averageTemperature = radiator != null ? radiator.getGroupAvgTemperature() : null;
        if (averageTemperature != null) {
            double value = averageTemperature.doubleValue();
            this.currentTemperatureText.set(ValueFormatter.formatTemperature$default(ValueFormatter.INSTANCE, resourcesProvider, value, false, false, 8, null));
        }
        Number targetTemperature = getTargetTemperature();
        if (targetTemperature != null) {
            double value = targetTemperature.doubleValue();
            Function1<DeviceControl, Unit> controlCallback = control -> {
                FavoriteRadiatorTile.this.getOnControl().invoke(device, control);
                return Unit.INSTANCE;
            };
            this.heatRegulator = new HeatRegulatorState(value, controlCallback);
            // Plus is enabled while the regulator is below its maximum and minus while it is
            // adjustable, the same rule updateStepEnabled applies after each step.
            this.increaseEnabled.set(this.heatRegulator.isBelowMax());
            HeatRegulatorState regulator = this.heatRegulator;
            this.decreaseEnabled.set(regulator != null && regulator.isAdjustable());
            // targetTemperatureText is a field initializer, which has already run before the
            // constructor body, so this field is non-null here.
            ObservableField<String> targetText = getTargetTemperatureText();
            HeatRegulatorState currentRegulator = this.heatRegulator;
            targetText.set(currentRegulator != null ? currentRegulator.label(resourcesProvider) : null);
        }
    }

    /** After a step, plus and minus follow the regulator as they do when the tile is built. */
    private void updateStepEnabled(HeatRegulatorState regulator) {
        // With no regulator the buttons keep their values, which are false because nothing ever
        // set them.
        if (regulator != null) {
            this.increaseEnabled.set(regulator.isBelowMax());
            this.decreaseEnabled.set(regulator.isAdjustable());
        }
    }

    private void updateTemperatureLabel() {
        // Groups get the "average" string, and single radiators get the "current" string.
        String label = getDevice().isGroup() ? this.resourcesProvider.getString(R.string.dashboard_favorites_radiator_average)
                : this.resourcesProvider.getString(R.string.dashboard_favorites_radiator_current);
        this.temperatureLabel.set(label);
    }

    public final void onDecreaseClicked() {
        HeatRegulatorState regulator = this.heatRegulator;
        if (regulator != null) {
            // The step happens inside the regulator; its label is read back afterwards so the card
            // shows the new target, and the button states are refreshed from it.
            regulator.decreaseTemperature();
        }
        ObservableField<String> targetText = getTargetTemperatureText();
        HeatRegulatorState currentRegulator = this.heatRegulator;
        targetText.set(currentRegulator != null ? currentRegulator.label(this.resourcesProvider) : null);
        updateStepEnabled(currentRegulator);
    }

    public final void onIncreaseClicked() {
        HeatRegulatorState regulator = this.heatRegulator;
        if (regulator != null) {
            // Mirrors onDecreaseClicked: step up, relabel, then refresh the plus and minus states.
            regulator.increaseTemperature();
        }
        ObservableField<String> targetText = getTargetTemperatureText();
        HeatRegulatorState currentRegulator = this.heatRegulator;
        targetText.set(currentRegulator != null ? currentRegulator.label(this.resourcesProvider) : null);
        updateStepEnabled(currentRegulator);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public boolean isDraggable() {
        return DefaultImpls.isDraggable(this);
    }

    @Override
    public int getSpanCount() {
        return this.tileSpan;
    }

    @Override
    public int getDragHandleId() {
        return R.id.drag_helper_layout;
    }

    public final ObservableField<String> getTemperatureLabel() {
        return this.temperatureLabel;
    }

    public final ObservableField<String> getCurrentTemperatureText() {
        return this.currentTemperatureText;
    }

    public final Function2 getOnControl() {
        return this.onControl;
    }

    public final ObservableBoolean getDecreaseEnabled() {
        return this.decreaseEnabled;
    }

    public final ObservableBoolean getIncreaseEnabled() {
        return this.increaseEnabled;
    }

    /**
     * The target temperature as the regulator labels it; null until a regulator exists.
     */
    private final ObservableField<String> targetTemperatureText = new ObservableField<>();

    public final ObservableField<String> getTargetTemperatureText() {
        return this.targetTemperatureText;
    }

    public final ObservableField<String> getStatusText() {
        // Returns the same field object as getTargetTemperatureText, so the status and the target
        // text always show the same value.
        return this.targetTemperatureText;
    }

    /** The "current" (or "average") label and the temperature it names. */
    public final String getLabel() {
        // Returns a snapshot of the field at call time, not an observable, so later changes are
        // not seen through these getters.
        return this.temperatureLabel.get();
    }

    public final String getSecondaryLabel() {
        return this.currentTemperatureText.get();
    }

    public final androidx.databinding.ObservableInt getIconVisibility() {
        // The icon follows the base tile's battery visibility.
        return getBatteryVisibility();
    }

    /**
     * The device name (or group title) and the room name, as observable fields for the card.
     */
    private final ObservableField<String> titleField = new ObservableField<>(getTitle());
    private final ObservableField<String> subtitleField = new ObservableField<>(getSubtitle());

    public final ObservableField<String> getTitleField() {
        return this.titleField;
    }

    public final ObservableField<String> getSubtitleField() {
        return this.subtitleField;
    }

    /**
     * A tap on the card opens the device, like a tap on any other device tile.
     */
    @Override
    public void onCardClick() {
        // Routes card taps through the base class's notifyClicked.
        notifyClicked();
    }
}
