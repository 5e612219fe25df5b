/*
 * Searches a view tree for Compose roots and, inside each one whose window area is at least partly
 * visible, walks its semantics tree for a node that has both a click action and a text label equal
 * to the given string, then runs that click action directly. tap drives tapIn, which recurses
 * through visible views and hands each ViewRootForTest, with its visible rectangle, to tapNode.
 * tapNode recurses over semantics children. The first match stops every search, and no match makes
 * tap throw an AssertionError.
 */
package com.garlerio.smarthome;

import android.graphics.Rect;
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

/**
 * Taps a Compose button as a user does: runs the click action of the node that shows the text, where that
 * node lies inside the visible part of its window (a button below the window can't be tapped).
 */
public final class ComposeTaps {
    private ComposeTaps() {
    }

    public static void tap(View root, String text) {
        if (!tapIn(root, text)) {
            throw new AssertionError("no Compose button \"" + text + "\" on screen");
        }
    }

    /**
     * An invisible or gone view is skipped together with its whole subtree, so Compose content
     * inside a hidden container is never tapped.
     */
    private static boolean tapIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect shown = new Rect();
        // getGlobalVisibleRect fills shown with the root's on-screen rectangle and returns false
        // when none of it shows. Only a visible root is searched, and a root without a match still
        // has its view children searched below.
        if (view instanceof ViewRootForTest && view.getGlobalVisibleRect(shown)
                && tapNode(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text, shown)) {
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
    private static boolean tapNode(SemanticsNode node, String text, Rect shown) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
            // A node counts as on screen only if it has area and its centre lies in the visible
            // rectangle. For example, bounds 0..100 by 900..1000 have their centre at (50, 950),
            // which misses a shown rectangle of 0..1080 by 0..891.
            boolean onScreen = bounds.getWidth() > 0 && bounds.getHeight() > 0
                    && shown.contains((int) ((bounds.getLeft() + bounds.getRight()) / 2), (int) ((bounds.getTop() + bounds.getBottom()) / 2));
            // A node may carry several text entries; any one that equals text exactly is a match.
            for (AnnotatedString label : (List<AnnotatedString>) config.get(SemanticsProperties.INSTANCE.getText())) {
                if (onScreen && label.getText().equals(text)) {
                    AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>) config.get(SemanticsActions.INSTANCE.getOnClick());
                    click.getAction().invoke();
                    return true;
                }
            }
        }
        // A node that lacks the click and text pair, or whose label differs, still has its
        // children searched, so a clickable container does not hide a matching child.
        for (SemanticsNode child : node.getChildren()) {
            if (tapNode(child, text, shown)) {
                return true;
            }
        }
        return false;
    }
}
