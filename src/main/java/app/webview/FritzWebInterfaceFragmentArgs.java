/*
 * Wraps the one required navigation argument, a TelbeViaWeb.Destination, for the web-interface
 * screen. fromBundle delegates to the static ArgsFactory, whose create reads the "destination" key
 * after checking presence, type and nullness. Direct construction rejects null too. equals,
 * hashCode and toString depend only on the destination, so instances holding equal destinations
 * are equal.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.utils.TelbeViaWeb;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class FritzWebInterfaceFragmentArgs implements NavArgs {
    /**
     * Stateless factory shared by every fromBundle call.
     */
    public static final ArgsFactory factory = new ArgsFactory(null);
    private final TelbeViaWeb.Destination destination;

    public FritzWebInterfaceFragmentArgs(TelbeViaWeb.Destination destination) {
        // Throws on null, so getDestination never returns null whichever path built the object.
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destination = destination;
    }

    public static final FritzWebInterfaceFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final TelbeViaWeb.Destination getDestination() {
        return this.destination;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FritzWebInterfaceFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.destination, ((FritzWebInterfaceFragmentArgs) obj).destination);
    }

    public int hashCode() {
        // No null guard is needed because both construction paths reject a null destination.
        return this.destination.hashCode();
    }

    public String toString() {
        return "FritzWebInterfaceFragmentArgs(destination=" + this.destination + ")";
    }

    public static final class ArgsFactory {
        /**
         * The marker is ignored; this constructor only forwards to the private one so the static
         * field can be built by passing null.
         */
        public ArgsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private ArgsFactory() {
        }

        public final FritzWebInterfaceFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets the Bundle unmarshal the Destination with the app's
            // classes when bundle.get reads it.
            bundle.setClassLoader(FritzWebInterfaceFragmentArgs.class.getClassLoader());
            // A Bundle without "destination" skips to the final IllegalArgumentException; one with
            // the key mapped to null fails with a different IllegalArgumentException inside.
            if (bundle.containsKey("destination")) {
                TelbeViaWeb.Destination destination = null;
                // The Destination type must be Parcelable or Serializable to be read with
                // bundle.get; otherwise UnsupportedOperationException is thrown even though the
                // key exists.
                if (Parcelable.class.isAssignableFrom(TelbeViaWeb.Destination.class) || Serializable.class.isAssignableFrom(TelbeViaWeb.Destination.class)) {
                    destination = (TelbeViaWeb.Destination) bundle.get("destination");
                    if (destination == null) {
                        throw new IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(TelbeViaWeb.Destination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                return new FritzWebInterfaceFragmentArgs(destination);
            }
            throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
        }
    }
}
