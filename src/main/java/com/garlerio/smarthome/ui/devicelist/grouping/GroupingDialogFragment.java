/*
 * Binds the navigation arguments to the grouping view model when the dialog is created, and turns
 * the view model's selection event into a fragment result. The arguments are read lazily from this
 * fragment's bundle. A ParamsSelection event carries the chosen GroupingParams, which goes back
 * under "grouping", used both as the result key and as the bundle key.
 */
package com.garlerio.smarthome.ui.devicelist.grouping;

import android.os.Bundle;

import app.common2.BundleSupplier;
import androidx.navigation.NavArgsLazy;
import app.grouping.dialog.BaseGroupingDialogFragment;
import app.grouping.dialog.GroupingDialogFragmentArgs;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

/**
 * Shows a list of all possible grouping options currently available and lets the user choose one.
 * The chosen grouping option is then sent to the calling entity.
 */
public final class GroupingDialogFragment extends BaseGroupingDialogFragment {
    /**
     * Builds the arguments from this fragment's bundle the first time getArgs asks for them.
     */
    private final Lazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GroupingDialogFragmentArgs.class), new BundleSupplier(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupingDialogFragmentArgs args = getArgs();
        // Without arguments the list stays empty, because items are built only through bindArgs or
        // a later selection.
        if (args != null) {
            ((GroupingDialogViewModel) getViewModel()).bindArgs(args);
        }
    }

    @Override
    public void onNavigationEvent(Object event) {
        super.onNavigationEvent(event);

        if (event instanceof GroupingDialogViewModel.ParamsSelection) {
            Bundle bundle = new Bundle();
            // GroupingParams is Serializable, so the enum constant can go straight into the
            // bundle.
            bundle.putSerializable("grouping", ((GroupingDialogViewModel.ParamsSelection) event).getItem());
            sendResult("grouping", bundle);
        }
    }

    public GroupingDialogFragmentArgs getArgs() {
        return (GroupingDialogFragmentArgs) argsLazy.getValue();
    }
}
