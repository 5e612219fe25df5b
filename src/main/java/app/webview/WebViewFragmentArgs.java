/*
 * Holds the nullable WebViewArgs navigation argument for the web-view screen. fromBundle passes
 * the Bundle to the static ArgsFactory. That factory requires the "argument" key to be present but
 * accepts a null value under it. equals and hashCode follow the argument, and a null argument
 * hashes to 0.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.ui.webview.WebViewArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class WebViewFragmentArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);
    private final WebViewArgs argument;

    public WebViewFragmentArgs(WebViewArgs webViewArgs) {
        // No null check: a null argument is allowed and kept as is, which is why hashCode guards
        // for it.
        this.argument = webViewArgs;
    }

    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final WebViewArgs getArgument() {
        return this.argument;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.argument, ((WebViewFragmentArgs) obj).argument);
    }

    public int hashCode() {
        WebViewArgs webViewArgs = this.argument;
        return webViewArgs == null ? 0 : webViewArgs.hashCode();
    }

    public String toString() {
        return "WebViewFragmentArgs(argument=" + this.argument + ")";
    }

    public static final class ArgsFactory {
        public ArgsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private ArgsFactory() {
        }

        public final WebViewFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets the Bundle unmarshal the WebViewArgs with the app's
            // classes when bundle.get reads it.
            bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("argument")) {
                WebViewArgs webViewArgs = null;
                // WebViewArgs must be Parcelable or Serializable to be read with bundle.get;
                // otherwise UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                    // A key mapped to null produces an args object whose getArgument returns null;
                    // only an absent key throws, below.
                    webViewArgs = (WebViewArgs) bundle.get("argument");
                } else {
                    throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                return new WebViewFragmentArgs(webViewArgs);
            }
            throw new IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue");
        }
    }
}
