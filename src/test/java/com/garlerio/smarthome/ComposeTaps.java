package com.garlerio.smarthome;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Taps a Compose button as a user does: runs the click action of the node that shows the text. */
public final class ComposeTaps {
    private ComposeTaps() {
    }

    public static void tap(View root, String text) {
        if (!tapIn(root, text)) {
            throw new AssertionError("no Compose button \"" + text + "\" on screen");
        }
    }

    private static boolean tapIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewRootForTest
                && tapNode(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapIn(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean tapNode(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : (List<AnnotatedString>) config.get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>) config.get(SemanticsActions.INSTANCE.getOnClick());
                    click.getAction().invoke();
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tapNode(child, text)) {
                return true;
            }
        }
        return false;
    }
}
