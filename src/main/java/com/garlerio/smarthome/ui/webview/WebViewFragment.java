/*
 * Web view screen that reads its navigation arguments lazily and, on creation, passes them to
 * WebViewViewModel, which sets the header texts and the URL. The companion builds ready-made
 * arguments for the imprint and privacy pages bundled with the app. The screen reports itself for
 * page tracking as "Web view" through the tracker field.
 */
package com.garlerio.smarthome.ui.webview;

import android.os.Bundle;

import app.navigation3.PageTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

import tracking.PageTrackable;
import tracking.TrackingState;

import app.webview.WebViewFragmentArgs;
import app.webview.WebViewFragmentHiltBase;

public final class WebViewFragment extends WebViewFragmentHiltBase implements PageTrackable {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Never assigned in this class; getState passes on whatever it holds, null included.
     */
    public PageTracker tracker;
    /**
     * Resolved on the first getArgs call from the bundle that BundleSupplier reads from this
     * fragment, not at construction.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebViewFragmentArgs.class), new BundleSupplier(this));

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final WebViewArgs getImprintArgs() {
            // Loads an HTML file from the app's assets; the null subtitle leaves the header with
            // only a title.
            return new WebViewArgs("file:///android_asset/imprint.html", com.garlerio.smarthome.R.string.webview_imprint_title, null);
        }

        public final WebViewArgs getPrivacyArgs() {
            return new WebViewArgs("file:///android_asset/privacy.html", com.garlerio.smarthome.R.string.webview_privacy_title, null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebViewFragmentArgs args = getArgs();
        if (args != null) {
            ((WebViewViewModel) getViewModel()).bindArgs(args);
        }
    }

    public WebViewFragmentArgs getArgs() {
        return (WebViewFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public TrackingState.PageView getState() {
        return new TrackingState.PageView("Web view", getTracker());
    }

    public final PageTracker getTracker() {
        return this.tracker;
    }

    @Override
    public void track() {
        PageTrackable.PageTrackingHelper.trackPageView(this);
    }
}
