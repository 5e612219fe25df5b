/*
 * Supplies state for the web interface screen. load sets a title from the destination type, then
 * fetches the smart home base URL through applySingleSchedulers and publishes the full page URL in
 * baseUrl. A failed fetch goes to showSnack as an error dialog built from the throwable. The view
 * reports each loaded URL to onUrlChanged, which swaps the loading indicator for the content once
 * the hosts match.
 */
package com.garlerio.smarthome.ui.webview;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.utils.TelbeViaWeb;

import app.common.ErrorDialogFactory;
import app.common.TelbeViaWebUrlBuilder;
import app.common.SchedulerTransformersKt;

import kotlin.Unit;

import java.util.Objects;

import app.navigation4.NavigationProvider;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.resources.ResourceProvider;

import app.smarthome.domain.SmartHome;

import kotlin.text.StringsKt;

public final class FritzWebInterfaceViewModel extends BaseViewModel {
    private final ResourceProvider resourcesProvider;
    private final NavigationProvider schedulerProvider;
    private final SmartHome smartHome;
    private final MutableLiveData<String> baseUrl = new MutableLiveData<>("");
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    /**
     * Android View visibility codes: content starts at 4 (INVISIBLE) and loading at 0 (VISIBLE)
     * until onUrlChanged sees a matching page.
     */
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(4);
    private final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>(0);

    public FritzWebInterfaceViewModel(NavigationProvider schedulerProvider, ResourceProvider resourcesProvider, SmartHome smartHome) {
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.smartHome = smartHome;
    }

    private final void loadUrl(String baseUrl, TelbeViaWeb.Destination destination) {
        // Observers get the built destination URL rather than the bare base URL, and onUrlChanged
        // compares hosts against this stored value.
        String url = new TelbeViaWebUrlBuilder(baseUrl, destination).buildUrl();
        this.baseUrl.setValue(url);
    }

    private final void updateTitle(TelbeViaWeb.Destination destination) {
        MutableLiveData<String> mutableLiveData = this.title;
        // Device-list destinations get the main title; any other destination gets the device
        // profile title.
        mutableLiveData.setValue(this.resourcesProvider.getString(destination instanceof TelbeViaWeb.Destination.DeviceListDestination ? R.string.fritz_web_interface_title : R.string.fritz_web_interface_device_profile_title));
    }

    public final void load(final TelbeViaWeb.Destination destination) {
        // The title is set before the asynchronous lookup, so it still shows when the base URL
        // fetch fails.
        updateTitle(destination);
        // Errors are shown as a dialog; on success the page for the destination is loaded
        SubscribersKt.subscribeBy(
                SchedulerTransformersKt.applySingleSchedulers(this.smartHome.getBaseUrl(), this.schedulerProvider),
                it -> {
                    showSnack(ErrorDialogFactory.INSTANCE.createErrorDialogForThrowable(it, this.resourcesProvider, null));
                    return Unit.INSTANCE;
                },
                baseUrl -> {
                    loadUrl(baseUrl, destination);
                    return Unit.INSTANCE;
                });
    }

    public final MutableLiveData<Integer> getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final MutableLiveData<Integer> getContentVisibility() {
        return this.contentVisibility;
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final MutableLiveData<String> getBaseUrl() {
        return this.baseUrl;
    }

    public final void onUrlChanged(String url) {
        // Example: while baseUrl still holds its initial empty string, its host is null and
        // nothing changes; once a page on the published URL's host loads, content becomes 0
        // (VISIBLE) and loading 8 (GONE).
        Uri loadedUri = Uri.parse(url);
        Uri baseUri = Uri.parse(this.baseUrl.getValue());
        String host = baseUri.getHost();
        if (host != null && !StringsKt.isBlank(host) && Objects.equals(baseUri.getHost(), loadedUri.getHost())) {
            this.contentVisibility.setValue(0);
            this.loadingVisibility.setValue(8);
        }
    }
}
