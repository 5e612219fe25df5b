package views;

import android.transition.TransitionManager;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animates the next layout change of a container, e.g. views that appear, disappear or move after
 * the setup page switches.
 */
public final class LayoutTransitions {
    private LayoutTransitions() {
    }

    /**
     * The change must follow in the same frame: the transition captures the scene now and animates
     * to the state of the next layout pass.
     */
    public static void animate(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        TransitionManager.beginDelayedTransition(container);
    }
}
