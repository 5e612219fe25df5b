/*
 * Navigation arguments for the icon picker dialog, carrying one nullable activeIcon string.
 * fromBundle delegates to Companion.readArgs, which reads the activeIcon key and falls back to
 * null when it is absent. equals, hashCode and toString all depend on that single value.
 */
package app.ui.iconpicker;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class IconPickerDialogArgs implements NavArgs {
    /**
     * Single shared Companion through which fromBundle reaches readArgs.
     */
    public static final app.ui.iconpicker.IconPickerDialogArgs.Companion Companion = new app.ui.iconpicker.IconPickerDialogArgs.Companion(null);
    private final String activeIcon;

    public static final app.ui.iconpicker.IconPickerDialogArgs fromBundle(Bundle bundle) {
        return Companion.readArgs(bundle);
    }

    public final String getActiveIcon() {
        return this.activeIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.ui.iconpicker.IconPickerDialogArgs)) {
            return false;
        } else {
            app.ui.iconpicker.IconPickerDialogArgs args = (app.ui.iconpicker.IconPickerDialogArgs)other;
            // Intrinsics.areEqual treats two nulls as equal, so two argument sets without an icon
            // compare equal.
            return Intrinsics.areEqual(this.activeIcon, (args).activeIcon);
        }
    }

    @Override
    public int hashCode() {
        String icon = this.activeIcon;
        // A null icon hashes to 0, keeping hashCode consistent with equals when both icons are
        // null.
        return icon != null ? icon.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "IconPickerDialogArgs(activeIcon=" + this.activeIcon + ")";
    }

    public IconPickerDialogArgs(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public static final class Companion {
        public final app.ui.iconpicker.IconPickerDialogArgs readArgs(Bundle bundle) {
            // Sets the class loader before reading, so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(app.ui.iconpicker.IconPickerDialogArgs.class.getClassLoader());
            String activeIcon;
            // A missing key yields null rather than an error, so the argument is optional.
            if (bundle.containsKey("activeIcon")) {
                activeIcon = bundle.getString("activeIcon");
            } else {
                activeIcon = null;
            }

            return new app.ui.iconpicker.IconPickerDialogArgs(activeIcon);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
