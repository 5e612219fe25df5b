/*
 * Turns the setup manager's three Rx streams into UI state and one-shot events for the fragment.
 * The constructor seeds the tab LiveData and the selected tab, resets the manager, then subscribes
 * to the logging-in, completion and tab streams through the provider's schedulers, adding each
 * subscription to the view model's disposables. Logging-in values become ControlsEnabledState,
 * completion values become SetupFinishedEvent, and each tab list updates the stored tabs and may
 * post a TabSelectionChange. selectedTab is shared between the constructor seed and the tabs
 * observer, which compares against it on every emission.
 */
package com.garlerio.smarthome.ui.initialsetup;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.views.NewMorphTabs;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.SchedulerTransformersKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.navigation4.NavigationProvider;

import app.initialsetup.InitialSetupViewModel2;

public final class InitialSetupViewModel extends BaseViewModel {
    public InitialSetupViewModel(final NavigationProvider schedulerProvider, InitialSetupViewModel2 initialSetupManager) {
        this.tabs = new MutableLiveData(initialSetupManager.getTabs());
        final List initialTabs = (List) this.tabs.getValue();
        // Seeds the selection with the first tab whatever its state; an empty or null list leaves
        // it null.
        this.selectedTab = initialTabs != null ? (NewMorphTabs.MorphTab) CollectionsKt.firstOrNull(initialTabs) : null;
        this.tabListener = new TabChangeListener(initialSetupManager, this);
        // The reset comes after the initial tabs are read, so the seed reflects the manager's tabs
        // from before the reset.
        initialSetupManager.reset();
        final Function1 controlEnableStateUpdater = new Function1() {
            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void handle(boolean b) {
                // Inverted: while logging in is true the controls are disabled, and they are
                // enabled again when it turns false.
                InitialSetupViewModel.this.postResult(new InitialSetupViewModel.ControlsEnabledState(!b));
            }
        };
        // Errors on the logging-in stream are dropped without logging, unlike on the other two
        // streams.
        final Function1 errorHandler = NoOpErrorHandler.instance;
        final Function0 completeAction = NoOpAction.instance;
        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(initialSetupManager.getLoggingInSubject(), schedulerProvider), errorHandler, completeAction, controlEnableStateUpdater), this.getDisposables());
        final Function1 finishObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void handle(boolean b) {
                InitialSetupViewModel.this.postResult(new InitialSetupViewModel.SetupFinishedEvent(b));
            }
        };
        final Function1 completionErrorHandler = CompletionErrorLogger.instance;

        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(initialSetupManager.getCompletionSubject(), schedulerProvider), completionErrorHandler, () -> Unit.INSTANCE, finishObserver), this.getDisposables());

        final Function1 tabsObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                handle((List) value);
                return Unit.INSTANCE;
            }

            /**
             * Tab changes:  - update currently selected tab when the tabs
             *          change  - Emit a result to let the UI code know when a tab
             *          change has occurred.
             */
            public final void handle(final List tabList) {
                Intrinsics.checkNotNullParameter(tabList, "tabList");
                final NewMorphTabs.MorphTab oldTab = InitialSetupViewModel.this.selectedTab;
                final List currentTabs = (List) InitialSetupViewModel.this.getTabs().getValue();
                // Index of the previous selection in the stored list, read before the list is
                // replaced; it is -1 if the tab is absent and 0 if no list is stored.
                final int prevTab = currentTabs != null ? CollectionsKt.indexOf(currentTabs, InitialSetupViewModel.this.selectedTab) : 0;
                final Iterable tabIterable = (Iterable) tabList;
                final Iterator iterator = tabIterable.iterator();

                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = iterator.next();


                } while (((NewMorphTabs.MorphTab) candidate).getTabState() != NewMorphTabs.TabState.SELECTED);

                InitialSetupViewModel.this.selectedTab = (NewMorphTabs.MorphTab) candidate;
                // Posts an event only when a tab is now selected and it differs from the old one;
                // losing the selection clears selectedTab without posting anything.
                if (oldTab == null && InitialSetupViewModel.this.selectedTab != null || oldTab != null && InitialSetupViewModel.this.selectedTab != null && !Intrinsics.areEqual((Object) oldTab, (Object) InitialSetupViewModel.this.selectedTab)) {
                    final NewMorphTabs.MorphTab newNavTab = InitialSetupViewModel.this.selectedTab;
                    if (newNavTab != null) {
                        int newTab = 0;
                        final InitialSetupViewModel model = InitialSetupViewModel.this;
                        final List latestTabs = (List) model.getTabs().getValue();
                        if (latestTabs != null) {
                            // tabs still holds the previous list here, so the index comes from it.
                            // For example, with a stored list [A, B, C] and A selected, a new list
                            // that selects a tab equal to B gives TabSelectionChange(0, 1); a tab
                            // that matches no stored entry gives -1, and nothing is posted.
                            newTab = latestTabs.indexOf(newNavTab);
                        }

                        if (newTab >= 0) {
                            model.postResult(new InitialSetupViewModel.TabSelectionChange(prevTab, newTab));
                        }
                    }
                }

                // The list is stored only after the event is posted, so the index lookups above
                // always use the old list.
                InitialSetupViewModel.this.getTabs().setValue(tabList);
            }

        };
        final Function1 tabsErrorHandler = TabsErrorLogger.instance;

        DisposableKt.addTo(SubscribersKt.subscribeBy(SchedulerTransformersKt.applyObservableSchedulers(initialSetupManager.getTabsSubject(), schedulerProvider), tabsErrorHandler, () -> Unit.INSTANCE, tabsObserver), this.getDisposables());
    }

    private final MutableLiveData tabs;

    /**
     * The last selected tab seen; each new emission is compared with it by equality to detect a
     * selection change.
     */
    private NewMorphTabs.MorphTab selectedTab;

    private final NewMorphTabs.TabListener tabListener;

    public final NewMorphTabs.TabListener getTabListener() {
        return this.tabListener;
    }

    public final MutableLiveData getTabs() {
        return this.tabs;
    }

    /**
     * Indices into the tab list: the fragment maps newIndex to a wizard page and compares it with
     * previousIndex to choose the slide direction.
     */
    public static final class TabSelectionChange {
        private final int previousIndex;

        private final int newIndex;

        public TabSelectionChange(int previousIndex, int newIndex) {
            this.previousIndex = previousIndex;
            this.newIndex = newIndex;
        }

        public final int getNewIndex() {
            return newIndex;
        }

        public final int getPreviousIndex() {
            return previousIndex;
        }
    }

    /**
     * true sends the fragment to the dashboard, and false makes it leave the setup flow.
     */
    public static final class SetupFinishedEvent {
        private final boolean finished;

        public SetupFinishedEvent(boolean finished) {
            this.finished = finished;
        }

        public final boolean getFinished() {
            return finished;
        }
    }

    /**
     * Carries the inverse of the logging-in flag to the fragment's tab strip.
     */
    public static final class ControlsEnabledState {
        private final boolean enabled;

        public ControlsEnabledState(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return enabled;
        }
    }
}
