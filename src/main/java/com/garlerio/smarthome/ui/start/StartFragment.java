/*
 * An empty fragment that adds nothing to the Fragment it extends.
 */
package com.garlerio.smarthome.ui.start;

import androidx.fragment.app.Fragment;

public final class StartFragment extends Fragment {
}
