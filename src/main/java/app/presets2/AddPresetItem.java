/*
 * Tile placed after the presets that, when loaded, hands the base class's selected item to the
 * edit callback. It spans 8 columns, always reports item id -1 and ignores selection changes, so
 * the list controller's select and clear calls leave it as it is.
 */
package app.presets2;

import com.garlerio.smarthome.R;

import app.ui.heatregulator.BaseHeatRegulatorViewModel;
import app.resources.ResourceProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddPresetItem extends BaseHeatRegulatorViewModel {
    private final Function1 onPresetEdit;
    private int layoutId;
    private final int spanSize;

    public AddPresetItem(ResourceProvider resourcesProvider, Function1 onPresetEdit) {
        super(resourcesProvider, false, 2, null);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(onPresetEdit, "onPresetEdit");
        this.onPresetEdit = onPresetEdit;
        this.layoutId = R.layout.item_new_preset;
        this.spanSize = 8;
        // The subtitle carries the add-preset text, and the title state holds a drawable looked up
        // by resource id.
        getSubtitleState().set(resourcesProvider.getString(R.string.device_details_presets_add_preset_title));
        getTitleState().set(resourcesProvider.getDrawable(2131230911));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public int getItemId() {
        // Fixed at -1, while preset cards report their preset's id, or 0 when none is bound.
        return -1;
    }

    @Override
    public int getSpanCount() {
        return this.spanSize;
    }

    /**
     * No-op, so onPresetClicked, clearEditing and selectPreset can pass this tile through without
     * changing it.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onLoad() {
        // This class never sets a selected item, so the callback gets whatever the base class
        // holds.
        this.onPresetEdit.invoke(getSelectedItem());
    }
}
