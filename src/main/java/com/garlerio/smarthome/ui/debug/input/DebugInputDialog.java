/*
 * Debug login dialog that receives a discovered device as navigation arguments and passes it to
 * DebugInputViewModel in onCreate. It reacts to two events from the view model. For
 * UserListLoadedEvent, it fills the user spinner and feeds each selection back as the chosen
 * username. For ShowDevicesEvent, it sets an empty fragment result under "res_key", which is the
 * signal DebugDialog waits for before closing.
 */
package com.garlerio.smarthome.ui.debug.input;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;

import app.databinding.DebugInputBinding;
import app.common2.BundleSupplier;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ui.debug.input.DebugInputDialogArgs;
import ui.debug.input.DebugInputDialogBase;

public final class DebugInputDialog extends DebugInputDialogBase {
    /**
     * The navigation arguments are parsed from the bundle supplied by BundleSupplier on the first
     * getValue call and reused after that.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DebugInputDialogArgs.class), new BundleSupplier(this));

    public DebugInputDialogArgs getDialogArgs() {
        return (DebugInputDialogArgs)this.argsLazy.getValue();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initFromArgs stores the device and starts the user-list request, so the spinner can only
        // fill after this call.
        DebugInputDialogArgs deviceDto = this.getDialogArgs();
        if (deviceDto != null) {
            ((DebugInputViewModel) this.getViewModel()).initFromArgs(deviceDto);
        }
    }

    @Override
    public void onNavigationEvent(final Object event) {
        super.onNavigationEvent(event);
        if (event instanceof DebugInputViewModel.ShowDevicesEvent) {
                // The bundle is empty because the receiving listener reads only the key. The early
                // return skips the spinner branch.
                FragmentKt.setFragmentResult(this, "res_key", new Bundle());
            return;
        }
        if (event instanceof DebugInputViewModel.UserListLoadedEvent) {
            final Context context = this.requireContext();
            // The adapter shows the event's own name list, so a spinner position indexes the same
            // list that onItemSelected reads from.
            ArrayAdapter adapter = new ArrayAdapter(context, 17367048, ((DebugInputViewModel.UserListLoadedEvent)event).getItems());
            adapter.setDropDownViewResource(17367049);
            DebugInputBinding binding = (DebugInputBinding) this.getBinding();
            if (binding != null) {
                AppCompatSpinner debug_input__spinner = binding.userSpinner;
                if (debug_input__spinner != null) {
                    debug_input__spinner.setAdapter(adapter);
                    debug_input__spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        // A selection at position p sets the username to item p of the event's
                        // list. That string is what login later sends.
                        @Override
                        public void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
                            ((DebugInputViewModel) DebugInputDialog.this.getViewModel()).setChosenUsername((String)((DebugInputViewModel.UserListLoadedEvent)event).getItems().get(position));
                        }

                        // Clearing the selection keeps the last chosen username.
                        @Override
                        public void onNothingSelected(final AdapterView parent) {
                        }
                    });
                }
            }
        }
    }
}
