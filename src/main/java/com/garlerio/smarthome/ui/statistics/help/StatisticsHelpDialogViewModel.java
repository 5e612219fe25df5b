/*
 * Turns the dialog type carried in StatisticsHelpDialogArgs into title and message strings through
 * ResourceProvider and exposes them as LiveData for the dialog's layout. Closing is signalled by
 * posting a CloseEvent result.
 */
package com.garlerio.smarthome.ui.statistics.help;

import androidx.lifecycle.MutableLiveData;

import app.resources.ResourceProvider;

import app.statistics.help.StatisticsHelpDialogArgs;

import app.ui.base.BaseViewModel;

public final class StatisticsHelpDialogViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final MutableLiveData<String> text;
    private final MutableLiveData<String> title;

    public static final class CloseEvent {
    }

    public StatisticsHelpDialogViewModel(ResourceProvider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.title = new MutableLiveData<>();
        this.text = new MutableLiveData<>();
    }

    /**
     * postValue delivers on the main thread after this method returns, so observers see the
     * strings later. A null dialog type leaves both values unset.
     */
    public void setArgs(StatisticsHelpDialogArgs args) {
        StatisticsHelpDialog.DialogTypes dialogTypes = args.getDialogType();
        if (dialogTypes != null) {
            this.title.postValue(this.resourcesProvider.getString(dialogTypes.getTitleTextResId()));
            this.text.postValue(this.resourcesProvider.getString(dialogTypes.getTextResId()));
        }
    }

    /**
     * StatisticsHelpDialog dismisses itself when this event reaches its onNavigationEvent.
     */
    public final void onClose() {
        postResult(new CloseEvent());
    }

    public final MutableLiveData<String> getText() {
        return this.text;
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }
}
