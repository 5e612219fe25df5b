/*
 * Receives tab switches from the tab widget, passes the old and new tab to the setup manager's
 * switchTab, then asks the owning view model to show a snack. Both tabs must be non-null, because
 * the Kotlin checks throw before the manager is called. The listener holds the manager and the
 * view model given at construction and keeps no other state.
 */
package com.garlerio.smarthome.ui.initialsetup;

import com.garlerio.smarthome.views.NewMorphTabs;

import ui.event.ShowSnack;

import kotlin.jvm.internal.Intrinsics;

import app.initialsetup.InitialSetupViewModel2;

public final class TabChangeListener implements NewMorphTabs.TabListener {

    final InitialSetupViewModel2 initialSetupManager;

    final InitialSetupViewModel viewModel;

    @Override
    public void onTabChanged(final NewMorphTabs.MorphTab oldTab, final NewMorphTabs.MorphTab newTab) {
        Intrinsics.checkNotNullParameter(oldTab, "oldTab");
        Intrinsics.checkNotNullParameter(newTab, "newTab");
        this.initialSetupManager.switchTab(oldTab, newTab);
        final InitialSetupViewModel model = this.viewModel;
        model.showSnack(new ShowSnack(null, 1, null));
    }

    TabChangeListener(final InitialSetupViewModel2 initialSetupManager, final InitialSetupViewModel viewModel) {
        super();
        this.initialSetupManager = initialSetupManager;
        this.viewModel = viewModel;
    }
}
