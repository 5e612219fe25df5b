/*
 * Carries the statistics help dialog's single navigation argument, a DialogTypes value. fromBundle
 * delegates to the companion's parseBundle, which reads the "dialogType" key from a Bundle and
 * falls back to CONSUMPTION_EMISSION when the key is absent. The constructor rejects a null value.
 * equals, hashCode and toString depend only on that one field, so two instances with the same type
 * compare equal.
 */
package app.statistics.help;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialog.DialogTypes;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class StatisticsHelpDialogArgs implements NavArgs {

    public static final Companion companion = new Companion(null);
    private final DialogTypes dialogType;

    public StatisticsHelpDialogArgs(DialogTypes dialogType) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        this.dialogType = dialogType;
    }

    public static final StatisticsHelpDialogArgs fromBundle(Bundle bundle) {
        return companion.parseBundle(bundle);
    }

    public final DialogTypes getDialogType() {
        return dialogType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatisticsHelpDialogArgs)) return false;

        StatisticsHelpDialogArgs that = (StatisticsHelpDialogArgs) obj;
        // Reference comparison is enough because each enum constant exists once.
        return dialogType == that.dialogType;
    }

    @Override
    public int hashCode() {
        return dialogType.hashCode();
    }

    @Override
    public String toString() {
        return "StatisticsHelpDialogArgs(dialogType=" + dialogType + ")";
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final StatisticsHelpDialogArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the Bundle unmarshal the app's own DialogTypes
            // class when the value is read below.
            bundle.setClassLoader(StatisticsHelpDialogArgs.class.getClassLoader());

            final DialogTypes dialogTypeValue;
            if (bundle.containsKey("dialogType")) {
                // For an enum this check always passes, since every Java enum is Serializable; any
                // other type takes the branch that throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(DialogTypes.class) || Serializable.class.isAssignableFrom(DialogTypes.class)) {
                    dialogTypeValue = (DialogTypes) bundle.get("dialogType");
                    // A key that is present but holds null is an error, unlike an absent key,
                    // which takes the default below.
                    if (dialogTypeValue == null) {
                        throw new IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(DialogTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                dialogTypeValue = DialogTypes.CONSUMPTION_EMISSION;
            }

            return new StatisticsHelpDialogArgs(dialogTypeValue);
        }
    }
}
