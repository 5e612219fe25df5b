/*
 * Backs one consent-settings list row that shows a title, a description and a switch tied to a set
 * of tracking categories. The constructor turns the categories into string ids and subscribes to
 * the tracker's route state, a shared set of selected ids; each emission recomputes whether this
 * row's switch is checked and its colour. When the user flips the switch, the listener adds or
 * removes this row's ids in that shared set and pushes the new set back, so every subscribed row
 * updates. dispose() ends the subscription.
 */
package app.consent.nav;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.navigation3.PageTracker;

import app.resources.ResourceProvider;

import app.ui.base.ThemedItemModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphSwitch;

import tracking.TrackingCategory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ConsentSettingsItemViewModel extends ThemedItemModel implements Disposable {

    private int layoutId;
    private boolean bound;
    /**
     * Holds View.GONE; exclusive rows start with visibilityState set to it.
     */
    private final int hiddenVisibility;
    private final boolean exclusive;
    private final String title;
    private final String description;
    /**
     * Holds a colour int, not an on/off state: activeColor when checked, otherwise inactiveColor.
     */
    private final ObservableInt switchState;
    private final ObservableBoolean switchChecked;
    private final ObservableBoolean switchOn;
    private final ObservableInt visibilityState;
    private final NewMorphSwitch.SwitchListener switchListener;
    private final int activeColor;
    private final int inactiveColor;
    /**
     * String ids taken from consentCategories through TrackingCategory.getValue(); duplicates
     * collapse.
     */
    private final Set categoryIds;
    private final PageTracker tracker;
    private final CompositeDisposable disposables;
    private final Set consentCategories;
    private final boolean matchAny;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isDisposed() {
        // True only after dispose() has run.
        return bound;
    }

    @Override
    public int getSpanCount() {
        return hiddenVisibility;
    }

    public final String getDescription() {
        return description;
    }

    public final NewMorphSwitch.SwitchListener getSwitchListener() {
        return switchListener;
    }

    public final ObservableInt getVisibilityState() {
        return visibilityState;
    }

    public final String getTitle() {
        return title;
    }

    public final ObservableInt getSwitchState() {
        return switchState;
    }

    public final ObservableBoolean getSwitchChecked() {
        return switchChecked;
    }

    public final ObservableBoolean getSwitchOn() {
        return switchOn;
    }

    /**
     * Returns true at the first id found in activeCategories; false when none matches, including
     * when categoryIds is empty.
     */
    private final boolean containsAnyCategory(Set activeCategories) {
        Iterator iterator = this.categoryIds.iterator();

        boolean found;
        do {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                String category = (String) element;
                if (activeCategories.contains(category)) {
                    found = true;
                    return found;
                }
                continue;
            }

            found = false;
            break;
        } while (true);

        return found;
    }

    private final void updateSwitches(Set activeCategories) {
        // Exclusive rows are always shown unchecked with the inactive colour, whatever is
        // selected.
        if (this.exclusive) {
            this.switchChecked.set(false);
            this.switchState.set(this.inactiveColor);
        } else {
            // Example: ids {a, b} with active {a} gives true when matchAny (any overlap) and false
            // otherwise (all needed). With no ids, containsAll is true, so a non-matchAny row
            // shows checked.
            boolean active = this.matchAny ? this.containsAnyCategory(activeCategories) : activeCategories.containsAll(this.categoryIds);
            this.switchChecked.set(active);
            this.switchState.set(active ? this.activeColor : this.inactiveColor);
        }
    }

    @Override
    public int getItemId() {
        // Includes the live switch and visibility values, so the id changes whenever they do.
        return Objects.hash(new Object[]{
                this.title, this.description, this.switchState.get(), this.switchChecked.get(), this.switchOn.get(), this.visibilityState.get()
        });
    }

    @Override
    public void dispose() {
        // Disposing the composite ends the route-state subscription, so the row stops reacting to
        // later selections.
        this.disposables.dispose();
        this.bound = true;
    }

    public ConsentSettingsItemViewModel(
            int titleRes,
            int descriptionRes,
            ResourceProvider resourcesProvider,
            boolean switchOn,
            boolean switchChecked,
            boolean exclusive,
            Set consentCategories,
            PageTracker tracker,
            boolean matchAny) {
        super(resourcesProvider);
        this.exclusive = exclusive;
        this.consentCategories = consentCategories;
        this.tracker = tracker;
        this.matchAny = matchAny;
        this.layoutId = R.layout.layout_consent_setting_item;
        this.hiddenVisibility = View.GONE;
        this.activeColor = resourcesProvider.getColor(R.color.deep_blue);
        this.inactiveColor = resourcesProvider.getColor(R.color.black);
        this.disposables = new CompositeDisposable();
        Iterable categories = this.consentCategories;
        // Capacity hint only: the size when categories is a Collection, else 10.
        Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator iterator = categories.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            TrackingCategory category = (TrackingCategory) item;
            ids.add(category.getValue());
        }

        this.categoryIds = CollectionsKt.toSet(ids);
        this.title = resourcesProvider.getString(titleRes);
        this.description = resourcesProvider.getString(descriptionRes);
        // Starts at the inactive colour even when switchChecked is true; only updateSwitches sets
        // the active colour.
        this.switchState = new ObservableInt(this.inactiveColor);
        this.switchChecked = new ObservableBoolean(switchChecked);
        this.switchOn = new ObservableBoolean(switchOn);
        // Exclusive rows are hidden with GONE; others are VISIBLE.
        this.visibilityState = new ObservableInt(this.exclusive ? this.hiddenVisibility : View.VISIBLE);
        // The subscription stays in disposables; each emitted set re-runs updateSwitches with that
        // set.
        Disposable subscription = this.tracker.getRouteState().subscribe(selected -> updateSwitches((Set) selected));
        DisposableKt.addTo(subscription, this.disposables);
        // Only user-triggered switches change the selected categories.
        this.switchListener = new NewMorphSwitch.SwitchListener() {
            @Override
            public void onSwitched(boolean switched, boolean inverted) {
                if (inverted) {
                    Object selected = tracker.getRouteState().getValue();
                    // Copies the current selection so the emitted set is a new one rather than the
                    // value just read.
                    Set preferences = CollectionsKt.toMutableSet((Iterable) selected);
                    if (switched) {
                        preferences.addAll(categoryIds);
                    } else if (!switched) {
                        preferences.removeAll(categoryIds);
                    }

                    // Example: selection {a, c} and ids {a, b}: switching on emits {a, b, c}, off
                    // emits {c}; the emission then reaches updateSwitches on every subscribed row.
                    tracker.getRouteState().onNext(preferences);
                }

            }
        };
    }

    /**
     * Default-arguments constructor: bit 8 of mask makes the switch usable (switchOn true), 16
     * leaves it unchecked, 32 makes the item not exclusive, 64 gives no categories and 256 turns
     * matchAny off. Title, description, resources and tracker have no default.
     */
    public ConsentSettingsItemViewModel(
            int titleRes,
            int descriptionRes,
            ResourceProvider resourcesProvider,
            boolean switchOn,
            boolean switchChecked,
            boolean exclusive,
            Set consentCategories,
            PageTracker tracker,
            boolean matchAny,
            int mask,
            DefaultConstructorMarker marker) {
        // Each mask bit, when set, swaps the passed value for its default; clear bits keep the
        // argument as given.
        this(titleRes, descriptionRes, resourcesProvider,
                (mask & 8) != 0 ? true : switchOn,
                (mask & 16) != 0 ? false : switchChecked,
                (mask & 32) != 0 ? false : exclusive,
                (mask & 64) != 0 ? SetsKt.emptySet() : consentCategories,
                tracker,
                (mask & 256) != 0 ? false : matchAny);
    }

}
