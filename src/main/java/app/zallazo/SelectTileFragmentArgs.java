/*
 * Typed navigation arguments for the tile selection screen, holding a required FavoriteAppearance
 * and an optional Device. They are read from a Bundle by ArgsFactory.create, which fromBundle
 * delegates to. Equality compares the appearance by reference and the device with equals, allowing
 * a null device. hashCode combines the same two fields, so equal args hash alike.
 */
package app.zallazo;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.devices.Device;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class SelectTileFragmentArgs implements NavArgs {
    public static final int STABLE_SIZE = 8;
    /**
     * A single shared factory with no state, used by fromBundle.
     */
    public static final ArgsFactory FACTORY = new ArgsFactory(null);
    private final FavoriteAppearance favoriteAppearance;
    private final Device device;

    public SelectTileFragmentArgs(FavoriteAppearance favoriteAppearance, Device device) {
        Intrinsics.checkNotNullParameter(favoriteAppearance, "favoriteAppearance");
        this.favoriteAppearance = favoriteAppearance;
        this.device = device;
    }

    public static final SelectTileFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    public final Device getDevice() {
        return this.device;
    }

    public final FavoriteAppearance getFavoriteAppearance() {
        return this.favoriteAppearance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectTileFragmentArgs)) {
            return false;
        }
        SelectTileFragmentArgs selectTileFragmentArgs = (SelectTileFragmentArgs) other;
        if (this.favoriteAppearance != selectTileFragmentArgs.favoriteAppearance) {
            return false;
        }
        return Intrinsics.areEqual(this.device, selectTileFragmentArgs.device);
    }

    @Override
    public int hashCode() {
        // For example, an appearance hash of 2 with no device gives 2 * 31 + 0 = 62.
        int hash = this.favoriteAppearance.hashCode() * 31;
        Device device = this.device;
        return hash + (device == null ? 0 : device.hashCode());
    }

    @Override
    public String toString() {
        FavoriteAppearance favoriteAppearance = this.favoriteAppearance;
        Device device = this.device;
        return "SelectTileFragmentArgs(favoriteAppearance=" + favoriteAppearance + ", device=" + device + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public final SelectTileFragmentArgs create(Bundle bundle) {
            Device device;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so Parcelable or Serializable app classes
            // can be unmarshalled from the bundle.
            bundle.setClassLoader(SelectTileFragmentArgs.class.getClassLoader());
            // Device is optional: a missing key gives null, and a present key holding null also
            // gives null.
            if (bundle.containsKey("device")) {
                // A runtime type guard that throws UnsupportedOperationException if Device can be
                // neither parcelled nor serialized.
                if (!Parcelable.class.isAssignableFrom(Device.class) && !Serializable.class.isAssignableFrom(Device.class)) {
                    throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                device = (Device) bundle.get("device");
            } else {
                device = null;
            }
            // Device is read first, so a Device type error is reported before a missing
            // appearance.
            if (!bundle.containsKey("favoriteAppearance")) {
                throw new IllegalArgumentException("Required argument \"favoriteAppearance\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(FavoriteAppearance.class) && !Serializable.class.isAssignableFrom(FavoriteAppearance.class)) {
                throw new UnsupportedOperationException(FavoriteAppearance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FavoriteAppearance appearance = (FavoriteAppearance) bundle.get("favoriteAppearance");
            // A key that is present but holds null is rejected separately from a missing key.
            if (appearance == null) {
                throw new IllegalArgumentException("Argument \"favoriteAppearance\" is marked as non-null but was passed a null value.");
            }
            return new SelectTileFragmentArgs(appearance, device);
        }

        /**
         * Only delegates to the private constructor; FACTORY is created through it with a null
         * marker.
         */
        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
