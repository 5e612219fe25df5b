/*
 * Drives a two-tab bar of colour and white tabs, built from string resources and published through
 * LiveData. Selection arrives in two ways. selectTab updates the stored tab and index and
 * republishes every tab's state. The listener handed to the view only records the new index and
 * forwards it to the one observer set by setObserver. clearObserver stops that forwarding without
 * detaching the listener.
 */
package app.dralalin;

import androidx.lifecycle.MutableLiveData;

import app.resources.ResourceProvider;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphTabs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ColorTabsController {
    private final List<NewMorphTabs.MorphTab> tabs;
    private NewMorphTabs.MorphTab selectedTab;
    private int selectedIndex;
    private Function1<? super Integer, Unit> tabListener;
    private final NewMorphTabs.TabListener tabChangeListener;
    private final MutableLiveData<List<NewMorphTabs.MorphTab>> tabsLiveData;

    public ColorTabsController(@NotNull ResourceProvider resourcesProvider) {
        super();

        tabs = CollectionsKt.listOf(
                new NewMorphTabs.MorphTab(resourcesProvider.getString(R.string.colors_tabs_colors), NewMorphTabs.TabState.ACTIVE),
                new NewMorphTabs.MorphTab(resourcesProvider.getString(R.string.colors_tabs_white), NewMorphTabs.TabState.ACTIVE)
        );
        tabsLiveData = new MutableLiveData<>(tabs);

        tabChangeListener = new NewMorphTabs.TabListener() {
            @Override
            public void onTabChanged(@NotNull NewMorphTabs.MorphTab oldTab, @NotNull NewMorphTabs.MorphTab newTab) {
                // A tab that is not in the list maps to index 0 rather than being ignored.
                Integer index = ColorTabsController.this.indexOfTab(newTab);

                int selectedIndex = index != null ? index : 0;
                // Only the index changes here. selectedTab and the published tab states are left
                // as they were.
                ColorTabsController.this.selectedIndex = selectedIndex;

                // The field is read once, so the null check and the call use the same reference.
                Function1<? super Integer, Unit> listener = tabListener;
                if (listener != null) {
                    listener.invoke(selectedIndex);
                }
            }
        };

        // Both tabs start ACTIVE, and selectedIndex starts at 0, matching this first tab, until
        // selectTab is called.
        selectedTab = (NewMorphTabs.MorphTab) CollectionsKt.first(tabs);
    }

    public final Integer indexOfTab(@NotNull NewMorphTabs.MorphTab tab) {
        Integer it = tabs.indexOf(tab);
        // List.indexOf gives -1 for a missing tab, which becomes null here. Matching uses
        // MorphTab.equals.
        return (it.intValue() >= 0) ? it : null;
    }

    public final void setObserver(@NotNull Function1<? super Integer, Unit> observer) {
        tabListener = observer;
    }

    public final void selectTab(int selectedIndex) {
        // Out-of-range indexes, such as 2 or -1 with two tabs, return here without any change.
        NewMorphTabs.MorphTab morphTab = (NewMorphTabs.MorphTab) CollectionsKt.getOrNull(tabs, selectedIndex);
        if (morphTab == null) {
            return;
        }

        selectedTab = morphTab;
        this.selectedIndex = selectedIndex;

        MutableLiveData<List<NewMorphTabs.MorphTab>> it = tabsLiveData;
        Iterable<NewMorphTabs.MorphTab> collection = tabs;
        List<NewMorphTabs.MorphTab> el = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

        // The chosen tab becomes selected, all others fall back to active
        for (Object element : collection) {
            NewMorphTabs.MorphTab item = ((NewMorphTabs.MorphTab) element);
            // The tab objects are changed in place and the same instances go into the new list, so
            // the stored tabs list carries these states too.
            item.setTabState(Intrinsics.areEqual(morphTab, item) ?
                    NewMorphTabs.TabState.SELECTED : NewMorphTabs.TabState.ACTIVE);
            el.add(item);
        }

        // A new list instance is posted so observers receive a fresh value. setValue must run on
        // the main thread.
        it.setValue(el);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @NotNull
    public final NewMorphTabs.TabListener getTabChangeListener() {
        return this.tabChangeListener;
    }

    @NotNull
    public final MutableLiveData<List<NewMorphTabs.MorphTab>> getTabsLiveData() {
        return this.tabsLiveData;
    }

    public final void clearObserver() {
        tabListener = null;
    }
}
