/*
 * Drives a bottom-sheet color chooser for a lamp: it turns a shared LiveData color list into three
 * observable grids of ColorItem cells, plus a five-slot history strip read from and written to
 * Settings. A mode kept by ColorModeStore, recomputed from the selected tab index, decides whether
 * preset colors (ColorSetting), id colors (ColorId) or the free color picker panel is shown, by
 * posting View visibility values (0 visible, 8 gone). Selections arrive from three places (grid
 * taps, the picker on finger release, and outside changes to selectedColor), and each ends in
 * updateCheckedItem so one cell stays marked. Observers attached in the constructor with
 * observeForever stay alive until onCleared removes them.
 */
package app.dralalin;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.skydoves.colorpickerview.listeners.ColorListener;
import app.colorstate.ColorId;
import app.colorstate.ColorSetting;
import app.common.ColorMappingKt;
import app.common.ColorStringFormatter;
import app.common.LiveDataExtKt;
import app.decor.LayoutType;
import app.decor.RecyclerData;
import app.resources.ResourceProvider;
import app.settings2.Settings;
import app.ui.base.BaseViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.smarthome.views.NewMorphTabs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import ui.event.ShowSnack;

public final class DralaLinViewModel extends BaseViewModel {
    public static final int MAX_SWATCHES = 8;
    /**
     * Shared list of colors from the owner; applyDralaLin reacts to every value, including empty
     * ones.
     */
    private final MutableLiveData colorsLive;
    /**
     * Current selection shared with the owner; applyColorSelection observes it, and local paths
     * write to it with postValue.
     */
    private final MutableLiveData selectedColorLive;
    private final Function1 colorUpdater;
    private final Function0 bottomSheetToggler;
    private final MutableLiveData bottomSheetStateLive;
    private final MutableLiveData allowRefreshLive;
    private final ResourceProvider resourcesProvider;
    private final Settings appPreference;
    private final ColorModeStore modeManager = new ColorModeStore();
    private final ColorTabsController lampColorStore;
    private final ObservableArrayList primaryColorItems = new ObservableArrayList();
    private final ObservableArrayList secondaryColorItems = new ObservableArrayList();
    private final ObservableArrayList lampColorItems = new ObservableArrayList();
    /**
     * Color picked on the picker but not yet applied; applyPendingSelection commits it when the
     * finger lifts.
     */
    private ColorSetting selectedPreset;
    private final MutableLiveData emptyLampVisibility;
    private final MutableLiveData lampListVisibility;
    private final MutableLiveData colorPanelVisibility;
    private final MutableLiveData presetPanelVisibility;
    private final MutableLiveData lampPanelVisibility;
    private final Lazy colorNamesLive$delegate;
    private final Lazy tabsView$delegate;
    private final Lazy selectedColorIdLive$delegate;
    private final MutableLiveData sheetCollapsible;
    private final RecyclerData primaryAdapter;
    private final RecyclerData secondaryAdapter;
    private final RecyclerData lampAdapter;
    private final ColorListener tabSelectListener;
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private final View.OnTouchListener touchListener;
    private final Function1 selectionModeListener;
    private final Observer colorsObserver;
    private final Observer selectedColorObserver;
    /**
     * Last non-empty color list seen by applyDralaLin, kept so an empty update can be answered by
     * restoring it.
     */
    private List dralaLin;
    /**
     * The one cell currently shown as checked, so the next check can clear it first.
     */
    private ColorItem selectedItem;
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Construction order matters: every field the callbacks touch is assigned before the observers
     * are attached. observeForever delivers an existing value at once, so applyDralaLin and
     * applyColorSelection may already run before this returns.
     */
    public DralaLinViewModel(MutableLiveData colors, MutableLiveData selectedColor, Function1 updateColor, Function0 toggleBottomSheetState, MutableLiveData bottomSheetState, MutableLiveData allowRefresh, ResourceProvider resourcesProvider, Settings appPreference) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(selectedColor, "selectedColor");
        Intrinsics.checkNotNullParameter(updateColor, "updateColor");
        Intrinsics.checkNotNullParameter(toggleBottomSheetState, "toggleBottomSheetState");
        Intrinsics.checkNotNullParameter(bottomSheetState, "bottomSheetState");
        Intrinsics.checkNotNullParameter(allowRefresh, "allowRefresh");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        this.colorsLive = colors;
        this.selectedColorLive = selectedColor;
        this.colorUpdater = updateColor;
        this.bottomSheetToggler = toggleBottomSheetState;
        this.bottomSheetStateLive = bottomSheetState;
        this.allowRefreshLive = allowRefresh;
        this.resourcesProvider = resourcesProvider;
        this.appPreference = appPreference;
        this.lampColorStore = new ColorTabsController(this.resourcesProvider);
        MutableLiveData mutableLiveData = selectedColor;
        Object value = mutableLiveData.getValue();
        // Only a ColorSetting can seed the pending picker value; any other SmartHomeColor leaves
        // it null.
        this.selectedPreset = (ColorSetting) ((value instanceof ColorSetting) ? value : null);
        // Lamp list starts shown and its empty placeholder hidden; presets and lamp panel visible,
        // picker panel gone.
        this.emptyLampVisibility = new MutableLiveData(8);
        this.lampListVisibility = new MutableLiveData(0);
        this.colorPanelVisibility = new MutableLiveData(8);
        this.presetPanelVisibility = new MutableLiveData(0);
        this.lampPanelVisibility = new MutableLiveData(0);
        this.colorNamesLive$delegate = LazyKt.lazy(() -> this.lampColorStore.getTabsLiveData());
        this.tabsView$delegate = LazyKt.lazy(() -> this.lampColorStore.getTabChangeListener());
        // Built on first access with the display color of whatever is selected at that moment, not
        // at construction.
        this.selectedColorIdLive$delegate = LazyKt.lazy(() -> {
            SmartHomeColor color = (SmartHomeColor) this.selectedColorLive.getValue();
            return new MutableLiveData(color != null ? Integer.valueOf(ColorMappingKt.toDisplayColor(color)) : null);
        });
        // True lets the sheet collapse; the picker listener clears it while the user drags and the
        // touch listener restores it.
        this.sheetCollapsible = new MutableLiveData(true);
        // Primary, secondary and lamp grids share one layout setup and differ only in the
        // observable list they wrap, so changing a list is enough to update its grid.
        this.primaryAdapter = new RecyclerData(this.primaryColorItems, new LayoutType.Grid(5, false, 2, null), null, false, false, null, null, false, false, false, false, 2028, null);
        this.secondaryAdapter = new RecyclerData(this.secondaryColorItems, new LayoutType.Grid(5, false, 2, null), null, false, false, null, null, false, false, false, false, 2028, null);
        this.lampAdapter = new RecyclerData(this.lampColorItems, new LayoutType.Grid(5, false, 2, null), null, false, false, null, null, false, false, false, false, 2028, null);
        this.tabSelectListener = (index, fromUser) -> tabSelectListener$lambda$0(this, index, fromUser);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED; refresh is allowed in every other state,
        // so pull-to-refresh is off only while the sheet is fully open.
        this.bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                DralaLinViewModel.this.bottomSheetStateLive.setValue(Integer.valueOf(newState));
                DralaLinViewModel.this.allowRefreshLive.setValue(Boolean.valueOf(newState != 3));
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            }
        };
        this.touchListener = (view, event) -> touchListener$lambda$1(this, view, event);
        // History is read before the mode listener exists, so this first fill of the lamp grid
        // triggers no mode work.
        loadSavedDralaLin();
        this.selectionModeListener = (Function1<ColorModeStore.Mode, Unit>) mode -> {
            applyColorMode(mode);
            return Unit.INSTANCE;
        };
        this.modeManager.observe(this.selectionModeListener);
        this.colorsObserver = it -> applyDralaLin((List) it);
        colors.observeForever(this.colorsObserver);
        this.lampColorStore.setObserver((Function1<Integer, Unit>) it -> {
            onTabSelected(it);
            return Unit.INSTANCE;
        });
        this.selectedColorObserver = it -> applyColorSelection((SmartHomeColor) it);
        selectedColor.observeForever(this.selectedColorObserver);
    }

    /**
     * Only remembers the value as selectedPreset; nothing is sent to the lamp until the touch
     * ends. A user drag also blocks collapse so the gesture moves the picker instead of the sheet.
     */
    private static final void tabSelectListener$lambda$0(DralaLinViewModel this$0, int index, boolean fromUser) {
        if (fromUser) {
            LiveDataExtKt.setValueIfChanged(this$0.sheetCollapsible, false);
        }
        this$0.selectedPreset = ColorMappingKt.fromColorInt(index, false);
    }

    // Applies the picked color once the finger is lifted, then lets the sheet collapse again shortly after.
    private static final boolean touchListener$lambda$1(DralaLinViewModel this$0, View view, MotionEvent event) {
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL, so a cancelled gesture commits too.
        // Returning false leaves the event for the picker view to handle.
        if (event.getAction() == 1 || event.getAction() == 3) {
            this$0.applyPendingSelection();
            // The 100 ms delay keeps the sheet from collapsing on the same release that ended the
            // drag.
            new Handler(Looper.getMainLooper()).postDelayed(() -> touchListener$lambda$1$lambda$0(this$0), 100L);
        }
        return false;
    }

    private static final void touchListener$lambda$1$lambda$0(DralaLinViewModel this$0) {
        LiveDataExtKt.setValueIfChanged(this$0.sheetCollapsible, true);
    }

    /**
     * Example: with dralaLin holding four colors, an empty update restores those four; with
     * nothing held, the empty placeholder is shown instead.
     */
    private final void applyDralaLin(List colors) {
        if (colors.isEmpty()) {
            List holding = this.dralaLin;
            if (holding != null) {
                if (holding == null) {
                    return;
                }
                this.emptyLampVisibility.setValue(8);
                this.lampListVisibility.setValue(0);
                // This re-enters this observer with a list equal to dralaLin, so the equality
                // check below stops any further work.
                this.colorsLive.setValue(holding);
                return;
            }
        }
        // Reached only when dralaLin is still null, since the held case returned above.
        if (colors.isEmpty() && this.dralaLin == null) {
            this.emptyLampVisibility.setValue(0);
            this.lampListVisibility.setValue(8);
            return;
        }
        this.emptyLampVisibility.setValue(8);
        this.lampListVisibility.setValue(0);
        // Equal lists skip the mode refresh, which also ends the re-entry started by the restore
        // above.
        if (!Intrinsics.areEqual(colors, this.dralaLin)) {
            this.dralaLin = colors;
            this.modeManager.updateMode(this.lampColorStore.getSelectedIndex(), this.appPreference);
        }
    }

    /**
     * Tab changes always recompute the mode and then show a snackbar with default arguments.
     */
    private final void onTabSelected(int index) {
        this.modeManager.updateMode(index, this.appPreference);
        showSnack(new ShowSnack(null, 1, null));
    }

    /**
     * Nothing happens until colorsLive has a value. Light mode keeps only ColorSetting entries and
     * dark mode only ColorId entries, in list order; system mode returns early so the preset grids
     * keep their last contents.
     */
    private final void loadColorsForMode(ColorModeStore.Mode mode) {
        List data2 = (List) this.colorsLive.getValue();
        if (data2 == null) {
            return;
        }
        List data;
        if (Intrinsics.areEqual(mode, ColorModeStore.LightMode.instance)) {
            data = new ArrayList();
            for (Object element : data2) {
                if (element instanceof ColorSetting) {
                    data.add(element);
                }
            }
        } else if (Intrinsics.areEqual(mode, ColorModeStore.DarkMode.instance)) {
            data = new ArrayList();
            for (Object element : data2) {
                if (element instanceof ColorId) {
                    data.add(element);
                }
            }
        } else {
            if (!Intrinsics.areEqual(mode, ColorModeStore.SystemMode.instance)) {
                // ColorModeStore.Mode has only these three cases here; any other value fails
                // loudly.
                throw new NoWhenBranchMatchedException();
            }
            return;
        }
        // Both grids are cleared before refilling so a mode switch never mixes old and new cells.
        this.primaryColorItems.clear();
        this.secondaryColorItems.clear();
        List colors = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Object item : data) {
            // Every kept entry must be a SmartHomeColor, otherwise this cast throws.
            SmartHomeColor color = (SmartHomeColor) item;
            colors.add(new ColorItem(this.resourcesProvider, color, true, (Function2<ColorItem, SmartHomeColor, Unit>) (colorItem, chosen) -> {
                onColorItemChosen(colorItem, chosen);
                return Unit.INSTANCE;
            }, null, false, 48, null));
        }
        // The first five colors go to the secondary list, the rest to the primary list.
        this.secondaryColorItems.addAll(CollectionsKt.take(colors, 5));
        this.primaryColorItems.addAll(CollectionsKt.drop(colors, 5));
    }

    /**
     * The lamp strip always has at least five cells. Example: two colors get three null entries,
     * so five ColorItem cells result; seven colors stay seven.
     */
    private final void showDralaLin(List colors) {
        List filledColors = CollectionsKt.toMutableList(colors);
        if (filledColors.size() < 5) {
            int required = 5 - filledColors.size();
            List $this$mapTo$iv$iv$iv = new ArrayList(required);
            for (int i = 0; i < required; i++) {
                $this$mapTo$iv$iv$iv.add((ColorSetting) null);
            }
            filledColors.addAll($this$mapTo$iv$iv$iv);
        }
        Iterable $this$map$iv = filledColors;
        List list = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            ColorSetting it4 = (ColorSetting) item$iv$iv;
            // Padding cells hold a null color, and onColorItemChosen ignores taps on them.
            ColorItem it5 = new ColorItem(this.resourcesProvider, (SmartHomeColor) it4, true, (Function2<ColorItem, SmartHomeColor, Unit>) (colorItem, chosen) -> {
                onColorItemChosen(colorItem, chosen);
                return Unit.INSTANCE;
            }, null, false, 48, null);
            list.add(it5);
        }
        // Clearing before adding makes this a full replacement of the strip, which both history
        // load and a new selection rely on.
        this.lampColorItems.clear();
        this.lampColorItems.addAll(list);
    }

    /**
     * History is stored as color strings; each is parsed to an int and turned into a ColorSetting
     * before display.
     */
    private final void loadSavedDralaLin() {
        Iterable colorValues$iv = this.appPreference.getColorWheelHistoryColors();
        Iterable $this$map$iv = colorValues$iv;
        List colors = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            String it = (String) item$iv$iv;
            colors.add(ColorMappingKt.fromColorInt$default(ColorStringFormatter.INSTANCE.parseColor(it), false, 1, null));
        }
        showDralaLin(colors);
    }

    // Puts the color in front of the saved history, keeping at most five entries.
    private final List saveLampColorPreset(ColorSetting colorSetting) {
        Iterable colorValues$iv = this.appPreference.getColorWheelHistoryColors();
        Iterable $this$map$iv2 = colorValues$iv;
        List colors = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
        for (Object item$iv$iv : $this$map$iv2) {
            String it2 = (String) item$iv$iv;
            colors.add(ColorMappingKt.fromColorInt$default(ColorStringFormatter.INSTANCE.parseColor(it2), false, 1, null));
        }
        // A color already in history leaves the stored order and Settings untouched, and the
        // parsed list is returned as is.
        if (colors.contains(colorSetting)) {
            return colors;
        }
        // Example: with six stored colors, dropLast removes two, leaving four, and the new color
        // in front makes five; with three stored, nothing is dropped and four result.
        List presets = (colors.size() >= 5 ? CollectionsKt.toMutableList(CollectionsKt.dropLast(colors, (colors.size() - 5) + 1)) : CollectionsKt.toMutableList(colors));
        presets.add(0, colorSetting);
        Iterable $this$map$iv3 = presets;
        List newPresets = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv3, 10));
        for (Object item$iv$iv2 : $this$map$iv3) {
            ColorSetting it3 = (ColorSetting) item$iv$iv2;
            newPresets.add(ColorStringFormatter.INSTANCE.toHexString(ColorMappingKt.toDisplayColor((SmartHomeColor) it3)));
        }
        // Stored back as hex strings so loadSavedDralaLin can parse them the same way.
        this.appPreference.setColorWheelHistoryColors(newPresets);
        return CollectionsKt.toList(presets);
    }

    /**
     * Commits the picker value only when it is set and differs from the current selection, so a
     * tap that moved nothing sends no update.
     */
    private final void applyPendingSelection() {
        Object oldValue = this.selectedColorLive.getValue();
        ColorSetting color = this.selectedPreset;
        if (Intrinsics.areEqual(oldValue, color) || color == null) {
            return;
        }
        MutableLiveData mutableLiveData = this.selectedColorLive;
        ColorSetting colorSetting = color;
        // postValue delivers later on the main thread, so applyColorSelection for this color runs
        // after the rest of this method.
        mutableLiveData.postValue(colorSetting);
        this.colorUpdater.invoke(colorSetting);
        ColorSetting colorSetting2 = color;
        // History is saved first and its result drives the strip, so the new cell exists before
        // updateCheckedItem looks for it.
        List colors$iv$iv = saveLampColorPreset(colorSetting2);
        showDralaLin(colors$iv$iv);
        updateCheckedItem(colorSetting2);
    }

    /**
     * Any selection picks tab 0 for a ColorSetting and tab 1 for every other color, then refreshes
     * the mode for that tab and marks the matching cell.
     */
    private final void applyColorSelection(SmartHomeColor color) {
        int selectedTab = !(color instanceof ColorSetting) ? 1 : 0;
        this.lampColorStore.selectTab(selectedTab);
        this.modeManager.updateMode(selectedTab, this.appPreference);
        updateCheckedItem(color);
    }

    /**
     * Looks in secondary, then primary, then the lamp strip and returns the first cell whose color
     * equals the argument. If a color sits in both a preset grid and the strip, the preset cell
     * wins; null when no cell matches.
     */
    private final ColorItem findColorItem(SmartHomeColor color) {
        List<Object> colorItems = new ArrayList<>(this.secondaryColorItems);
        colorItems.addAll(this.primaryColorItems);
        colorItems.addAll(this.lampColorItems);
        Sequence<ColorItem> candidates = SequencesKt.filterNotNull(SequencesKt.map(CollectionsKt.asSequence(colorItems),
                (Function1<Object, ColorItem>) item -> item instanceof ColorItem ? (ColorItem) item : null));
        Iterator<ColorItem> it = candidates.iterator();
        while (it.hasNext()) {
            ColorItem item = it.next();
            if (Intrinsics.areEqual(item.getColor(), color)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Clearing the old cell before marking the new one keeps at most one cell checked; a null
     * match just clears the mark.
     */
    private final void updateCheckedItem(SmartHomeColor color) {
        ColorItem matchingItem = findColorItem(color);
        ColorItem colorItem = this.selectedItem;
        if (colorItem != null) {
            colorItem.setSelectedState(false);
        }
        this.selectedItem = matchingItem;
        if (matchingItem != null) {
            matchingItem.setSelectedState(true);
        }
    }

    /**
     * Taps on padding cells carry no color and do nothing.
     */
    private final void onColorItemChosen(ColorItem item, SmartHomeColor color) {
        Integer displayColor;
        MutableLiveData mutableLiveData = this.selectedColorLive;
        if (color == null) {
            return;
        }
        mutableLiveData.postValue(color);
        this.colorUpdater.invoke(color);
        updateCheckedItem(color);
        // The picker's shown color is moved to the tapped color only once a picker value has been
        // set.
        if (this.selectedPreset != null) {
            MutableLiveData $this$postValue$iv = getSelectedColorIdLive();
            Object value = color;
            SmartHomeColor it = (SmartHomeColor) value;
            if (it != null) {
                SmartHomeColor it2 = it;
                displayColor = Integer.valueOf(ColorMappingKt.toDisplayColor(it2));
            } else {
                displayColor = null;
            }
            $this$postValue$iv.postValue(displayColor);
        }
    }

    /**
     * Light shows presets and the lamp strip; dark shows presets without the strip; system shows
     * the picker and the strip and moves the picker to the current selection. Visibilities use
     * postValue, so the views update after this call.
     */
    private final void applyColorMode(ColorModeStore.Mode mode) {
        if (Intrinsics.areEqual(mode, ColorModeStore.LightMode.instance)) {
            loadColorsForMode(mode);
            this.presetPanelVisibility.postValue(0);
            this.colorPanelVisibility.postValue(8);
            this.lampPanelVisibility.postValue(0);
        } else if (Intrinsics.areEqual(mode, ColorModeStore.DarkMode.instance)) {
            loadColorsForMode(mode);
            this.presetPanelVisibility.postValue(0);
            this.colorPanelVisibility.postValue(8);
            this.lampPanelVisibility.postValue(8);
        } else if (Intrinsics.areEqual(mode, ColorModeStore.SystemMode.instance)) {
            this.presetPanelVisibility.postValue(8);
            this.colorPanelVisibility.postValue(0);
            this.lampPanelVisibility.postValue(0);
            MutableLiveData $this$postValue$iv = getSelectedColorIdLive();
            Object value = this.selectedColorLive.getValue();
            SmartHomeColor it = (SmartHomeColor) value;
            $this$postValue$iv.postValue(it != null ? Integer.valueOf(ColorMappingKt.toDisplayColor(it)) : null);
        }
        // After any mode change the check mark is rebuilt from the current selection, since
        // loadColorsForMode may have replaced the cells.
        Object value2 = this.selectedColorLive.getValue();
        SmartHomeColor it2 = (SmartHomeColor) value2;
        if (it2 != null) {
            SmartHomeColor color = it2;
            updateCheckedItem(color);
        }
    }

    /**
     * Saves whether light mode is active as the color wheel flag, then recomputes the mode from
     * the current tab, which reads the settings again.
     */
    public final void saveColorModeState() {
        boolean colorWheel = Intrinsics.areEqual(this.modeManager.getMode(), ColorModeStore.LightMode.instance);
        this.appPreference.setColorSelectionTypeColorWheel(colorWheel);
        this.modeManager.updateMode(this.lampColorStore.getSelectedIndex(), this.appPreference);
    }

    /**
     * Outside entry point for a chosen color; it follows the same path as an outside change to
     * selectedColor, without writing that LiveData.
     */
    public final void onColorPicked(SmartHomeColor color) {
        Intrinsics.checkNotNullParameter(color, "color");
        applyColorSelection(color);
    }

    /**
     * Forever-observers are not tied to a lifecycle, so each one added in the constructor is
     * detached here to stop callbacks into a cleared model.
     */
    @Override
    protected void onCleared() {
        this.modeManager.observeChanges(this.selectionModeListener);
        this.colorsLive.removeObserver(this.colorsObserver);
        this.lampColorStore.clearObserver();
        this.selectedColorLive.removeObserver(this.selectedColorObserver);
        super.onCleared();
    }

    /**
     * The owner decides how the sheet changes state; this only forwards the request.
     */
    public final void toggleBottomSheet() {
        this.bottomSheetToggler.invoke();
    }

    /**
     * Rebuilds the lamp strip from stored history, dropping any cells not saved there.
     */
    public final void reloadDralaLin() {
        loadSavedDralaLin();
    }

    public final BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return this.bottomSheetCallback;
    }

    public final RecyclerData getLampAdapter() {
        return this.lampAdapter;
    }

    public final RecyclerData getPrimaryAdapter() {
        return this.primaryAdapter;
    }

    public final MutableLiveData getLampPanelVisibility() {
        return this.lampPanelVisibility;
    }

    public final MutableLiveData getColorPanelVisibility() {
        return this.colorPanelVisibility;
    }

    public final ColorListener getTabSelectListener() {
        return this.tabSelectListener;
    }

    public final View.OnTouchListener getTouchListener() {
        return this.touchListener;
    }

    public final MutableLiveData getPresetPanelVisibility() {
        return this.presetPanelVisibility;
    }

    public final MutableLiveData getLampListVisibility() {
        return this.lampListVisibility;
    }

    public final MutableLiveData getEmptyLampVisibility() {
        return this.emptyLampVisibility;
    }

    public final RecyclerData getSecondaryAdapter() {
        return this.secondaryAdapter;
    }

    /**
     * The first call fixes the starting value from the selection at that moment; later updates
     * come from postValue calls.
     */
    public final MutableLiveData getSelectedColorIdLive() {
        return (MutableLiveData) this.selectedColorIdLive$delegate.getValue();
    }

    /**
     * Created lazily from the tab controller so the view and the controller share one listener.
     */
    public final NewMorphTabs.TabListener getTabsView() {
        return (NewMorphTabs.TabListener) this.tabsView$delegate.getValue();
    }

    /**
     * Same LiveData the tab controller keeps, created on first use.
     */
    public final MutableLiveData getColorNames() {
        return (MutableLiveData) this.colorNamesLive$delegate.getValue();
    }

    /**
     * Observed by the view to allow or block collapsing the sheet while the picker is being
     * dragged.
     */
    public final MutableLiveData getSheetCollapsible() {
        return this.sheetCollapsible;
    }
}
