/*
 * Turns web view navigation arguments into screen state: title and subtitle on the banner model,
 * and the URL in LiveData for the view. The banner model is created once per view model with a
 * back action bound to this instance.
 */
package com.garlerio.smarthome.ui.webview;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import app.resources.ResourceProvider;

import app.webview.WebViewBannerModel;
import app.webview.WebViewFragmentArgs;

public final class WebViewViewModel extends BaseViewModel {
    private final WebViewBannerModel headerController;
    private final ResourceProvider resourcesProvider;
    private final MutableLiveData<String> url = new MutableLiveData<>("");

    public WebViewViewModel(ResourceProvider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.headerController = new WebViewBannerModel(new WebViewViewModel$ConsumeBackPress(this));
    }

    public void bindArgs(WebViewFragmentArgs args) {
        // Without an argument nothing changes: url stays empty and the header texts stay unset.
        if (args.getArgument() == null) {
            return;
        }
        String title = this.resourcesProvider.getString(args.getArgument().getTitleResId());
        Number subTitleResId = args.getArgument().getSubTitleResId();
        String subTitle;
        // The subtitle is optional; a null resource id yields a null subtitle with no string
        // lookup.
        if (subTitleResId != null) {
            subTitle = this.resourcesProvider.getString(subTitleResId.intValue());
        } else {
            subTitle = null;
        }
        this.headerController.setTexts(title, subTitle);
        // The URL is published after the header texts, so a URL observer already finds the header
        // filled.
        this.url.setValue(args.getArgument().getUrl());
    }

    public final MutableLiveData<String> getUrl() {
        return this.url;
    }

    public final WebViewBannerModel getHeaderController() {
        return this.headerController;
    }
}
