/*
 * Builds and drives the list of preset cards. setPresets turns each preset into a PresetItem whose
 * tap handler calls back into this controller, and may append an add tile. Tapping a card selects
 * it, deselects the other items and reports its preset to onPresetActivated, while selectPreset
 * selects by id without reporting. setEditMode, clearEditing and getPresets act on whatever list
 * setPresets last stored, which starts empty.
 */
package app.presets2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.resources.ResourceProvider;
import app.ui.heatregulator.BaseHeatRegulatorViewModel;

import kotlin.Unit;

import model.DeviceModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresetListController {
    public static final Companion companion = new Companion(null);
    /**
     * Largest preset count for which an editable list no longer gets an add tile.
     */
    public static final int MAX_PRESETS = 8;
    private final Function1 onPresetActivated;
    private final Function1 onPresetEdit;
    /**
     * Holds PresetItem and AddPresetItem entries and is replaced as a whole by each setPresets
     * call.
     */
    private List items;
    private final ResourceProvider resourcesProvider;

    public PresetListController(ResourceProvider resourceProvider, Function1 onPresetActivated, Function1 onPresetEdit) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(onPresetActivated, "onPresetActivated");
        Intrinsics.checkNotNullParameter(onPresetEdit, "onPresetEdit");
        this.resourcesProvider = resourceProvider;
        this.onPresetActivated = onPresetActivated;
        this.onPresetEdit = onPresetEdit;
        this.items = new ArrayList();
    }

    /**
     * Without an edit callback, edit taps on a preset do nothing.
     */
    public PresetListController(ResourceProvider resourceProvider, Function1 onPresetActivated) {
        this(resourceProvider, onPresetActivated, IgnorePresetSelection.INSTANCE);
    }

    private final PresetItem createItem(DeviceModel deviceModel, boolean editable) {
        // The click handler is bound to this controller, so taps on the card come back to
        // onPresetClicked.
        PresetItem presetItem = new PresetItem(resourcesProvider, new PresetClickHandler(this), onPresetEdit, editable);
        presetItem.bindPreset(deviceModel);
        return presetItem;
    }

    private final void onPresetClicked(BaseHeatRegulatorViewModel baseHeatRegulatorViewModel) {
        // Items are matched with equals against the tapped one; a match is selected and reports
        // its preset if it has one, every other item is deselected.
        for (BaseHeatRegulatorViewModel item : (List<BaseHeatRegulatorViewModel>) this.items) {
            if (Intrinsics.areEqual(item, baseHeatRegulatorViewModel)) {
                baseHeatRegulatorViewModel.onEnabledChanged(true);
                DeviceModel selectedItem = item.getSelectedItem();
                if (selectedItem != null) {
                    onPresetActivated.invoke(selectedItem);
                }
            } else {
                item.onEnabledChanged(false);
            }
        }
    }

    public final void setPresets(java.util.List presets, boolean editable) {
        Intrinsics.checkNotNullParameter(presets, "presets");
        Iterable iterable = (Iterable) presets;
        // Presized to the input's size when it is a collection, and to 10 otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(createItem((DeviceModel) it.next(), editable));
        }
        // A mutable copy, so the add tile can be appended below.
        this.items = CollectionsKt.toMutableList(arrayList);
        // Example: 7 presets while editable give 8 items with the add tile last; 8 presets give 8
        // items and no tile; a non-editable list never gets one.
        if (editable && presets.size() < MAX_PRESETS) {
            this.items.add(new AddPresetItem(this.resourcesProvider, this.onPresetEdit));
        }
    }

    /**
     * Non-editable list: no add tile is appended.
     */
    public final void setPresets(java.util.List presets) {
        setPresets(presets, false);
    }

    public final boolean clearEditing() {
        boolean hadSelection = false;
        for (BaseHeatRegulatorViewModel baseHeatRegulatorViewModel : (List<BaseHeatRegulatorViewModel>) this.items) {
            // Reads the selection marker before clearing it, so the result tells whether any card
            // was selected.
            if (baseHeatRegulatorViewModel.getVisibleFlag()) {
                hadSelection = true;
            }
            baseHeatRegulatorViewModel.onEnabledChanged(false);
        }
        return hadSelection;
    }

    public final void setEditMode(boolean editMode) {
        for (BaseHeatRegulatorViewModel baseHeatRegulatorViewModel : (List<BaseHeatRegulatorViewModel>) this.items) {
            // Every item, the add tile included, gets the same state; PresetItem.onLoad reads it
            // to decide whether a tap on the selected card opens the editor.
            baseHeatRegulatorViewModel.getEnabledState().set(editMode);
        }
    }

    public final void selectPreset(DeviceModel deviceModel) {
        for (BaseHeatRegulatorViewModel baseHeatRegulatorViewModel : (List<BaseHeatRegulatorViewModel>) this.items) {
            DeviceModel selectedItem = baseHeatRegulatorViewModel.getSelectedItem();
            Long targetId = null;
            // Ids are compared boxed, so a missing preset on either side becomes null.
            Long currentId = selectedItem != null ? Long.valueOf(selectedItem.getId()) : null;
            if (deviceModel != null) {
                targetId = deviceModel.getId();
            }
            // With a null argument, items without a preset match and presets with ids are
            // deselected; unlike a tap, no activation callback fires here.
            if (Intrinsics.areEqual((Object) currentId, targetId)) {
                baseHeatRegulatorViewModel.onEnabledChanged(true);
            } else {
                baseHeatRegulatorViewModel.onEnabledChanged(false);
            }
        }
    }

    public final java.util.List getPresets() {
        // Returns a copy, so later setPresets calls do not change a list already handed out.
        return CollectionsKt.toList((Iterable) this.items);
    }

    // Accessor used by PresetClickHandler to reach the private click handler.
    public static final void access$onPresetClicked(PresetListController controller, BaseHeatRegulatorViewModel baseHeatRegulatorViewModel) {
        controller.onPresetClicked(baseHeatRegulatorViewModel);
    }

    /**
     * Function object that casts its single argument to the view model type and forwards it to
     * onPresetClicked on the controller given as receiver.
     */
    private static final class PresetClickHandler extends FunctionReference implements Function1 {
        public final void invokePresetClick(BaseHeatRegulatorViewModel baseHeatRegulatorViewModel) {
            Intrinsics.checkNotNullParameter(baseHeatRegulatorViewModel, "p0");
            PresetListController.access$onPresetClicked((PresetListController) receiver, baseHeatRegulatorViewModel);
        }

        PresetClickHandler(Object obj) {
            super(1, obj, PresetListController.class, "onPresetClicked", "onPresetClicked(Lcom/garlerio/smarthome/ui/device/interfaces/PresetItemViewModel;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            invokePresetClick((BaseHeatRegulatorViewModel) obj);
            // Returns Unit because the Function1 contract requires a result.
            return Unit.INSTANCE;
        }
    }

    private static final class IgnorePresetSelection extends Lambda implements Function1 {
        /**
         * Shared no-op used when no edit callback is supplied.
         */
        public static final IgnorePresetSelection INSTANCE = new IgnorePresetSelection();

        IgnorePresetSelection() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onPresetActivated((DeviceModel) obj);
            return Unit.INSTANCE;
        }

        public final void onPresetActivated(DeviceModel deviceModel) {
        }
    }

    public static final class Companion {
        /**
         * Empty holder whose public constructor takes an unused marker and delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public PresetListController(ResourceProvider resourceProvider, Function1 onPresetActivated, Function1 onPresetEdit, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of the mask swaps in the no-op edit callback; with mask 0 the passed callback is
        // kept.
        this(resourceProvider, onPresetActivated, (mask & 4) != 0 ? IgnorePresetSelection.INSTANCE : onPresetEdit);
    }

    public static void setPresets$default(PresetListController presetListController, java.util.List presets, boolean editable, int mask, Object marker) {
        // Bit 2 of the mask forces a non-editable list, so mask 2 with editable true still adds no
        // add tile.
        if ((mask & 2) != 0) {
            editable = false;
        }
        presetListController.setPresets(presets, editable);
    }
}
