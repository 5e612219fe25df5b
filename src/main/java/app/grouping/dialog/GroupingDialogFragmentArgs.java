/*
 * Navigation arguments for the grouping dialog, carrying one required GroupingParams. fromBundle,
 * called statically or through the companion, reads the value stored under the "groupings" key and
 * builds the args. It rejects a missing key, an unusable value type or a null value. The
 * constructor also refuses null.
 */
package app.grouping.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.ui.devicelist.grouping.GroupingParams;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class GroupingDialogFragmentArgs implements NavArgs {
    /**
     * The single shared companion that backs the static fromBundle.
     */
    public static final Companion companion = new Companion(null);
    private final GroupingParams groupings;


    public GroupingDialogFragmentArgs(GroupingParams groupings) {
        Intrinsics.checkNotNullParameter(groupings, "groupings");
        this.groupings = groupings;
    }

    public static final GroupingDialogFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final GroupingParams getGroupings() {
        return this.groupings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupingDialogFragmentArgs)) {
            return false;
        }
        GroupingDialogFragmentArgs groupingDialogFragmentArgs = (GroupingDialogFragmentArgs) other;
        return this.groupings == groupingDialogFragmentArgs.groupings;
    }

    @Override
    public int hashCode() {
        return this.groupings.hashCode();
    }

    @Override
    public String toString() {
        return "GroupingDialogFragmentArgs(groupings=" + this.groupings + ")";
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final GroupingDialogFragmentArgs fromBundle(Bundle bundle) {
            GroupingParams groupings;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set first so a parcelled or serialized GroupingParams can be
            // rebuilt from the app's own classes.
            bundle.setClassLoader(GroupingDialogFragmentArgs.class.getClassLoader());
            // The key must be present, because there is no default value to fall back on.
            if (!bundle.containsKey("groupings")) {
                throw new IllegalArgumentException("Required argument \"groupings\" is missing and does not have an android:defaultValue");
            }
            // A Bundle can only carry the value if its type is Parcelable or Serializable; any
            // other type gets UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(GroupingParams.class) &&
                    !Serializable.class.isAssignableFrom(GroupingParams.class)) {
                throw new UnsupportedOperationException(GroupingParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            groupings = (GroupingParams) bundle.get("groupings");
            // A key stored with a null value fails here with its own message, separate from the
            // missing-key case.
            if (groupings == null) {
                throw new IllegalArgumentException("Argument \"groupings\" is marked as non-null but was passed a null value.");
            }
            return new GroupingDialogFragmentArgs(groupings);
        }
    }
}
