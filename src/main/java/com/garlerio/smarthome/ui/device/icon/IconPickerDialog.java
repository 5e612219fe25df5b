/*
 * Icon picker dialog that reads its navigation arguments, seeds the view model with the currently
 * active icon, and reacts to the view model's events. A DismissEvent closes the dialog. An
 * IconSelectedEvent sends the chosen icon identifier back under the result key
 * icon_picker_res_key, packed in a bundle as extra_selected_icon.
 */
package com.garlerio.smarthome.ui.device.icon;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.ui.iconpicker.IconPickerDialogArgs;
import app.ui.iconpicker.IconPickerDialogBase;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;

public final class IconPickerDialog extends IconPickerDialogBase {
    public static final Companion Companion = new Companion(null);
    public static final int stableBits = 8;

    /**
     * The arguments are resolved lazily from this fragment's argument bundle the first time
     * getArgs runs, and the same value is returned after that.
     */
    private final Lazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(IconPickerDialogArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IconPickerDialogArgs iconPickerDialogArgs = getArgs();
        // The active icon becomes the query, so the matching tile is marked as selected when the
        // list is built.
        if (iconPickerDialogArgs != null) {
            ((IconPickerViewModel) getViewModel()).setQuery(iconPickerDialogArgs.getActiveIcon());
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);
        if (event instanceof IconPickerViewModel.DismissEvent) {
            dismiss();
        } else {
            if (event instanceof IconPickerViewModel.IconSelectedEvent) {
                // Only the identifier is sent here, and no dismiss call follows in this branch.
                sendResult("icon_picker_res_key",
                        BundleKt.bundleOf(TuplesKt.to("extra_selected_icon",
                                ((IconPickerViewModel.IconSelectedEvent) event).getIconIdentifier())));
            }
        }
    }

    public IconPickerDialogArgs getArgs() {
        return (IconPickerDialogArgs) viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
