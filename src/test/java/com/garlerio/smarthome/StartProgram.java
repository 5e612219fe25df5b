/*
 * Starts a BoxStandin and an ActivatorStandin, and points the app's service discovery and
 * activator base URL at them through system properties. It then builds MainActivity with
 * Robolectric, prints what the first screen shows and saves a screenshot. The properties are set
 * before the activity is built, and both servers stay open until the try block ends. The text walk
 * covers classic views and, at each Compose root, also its semantics tree, so both kinds of text
 * appear in the output.
 */
package com.garlerio.smarthome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import activatorstandin.ActivatorStandin;
import boxstandin.BoxStandin;
import com.garlerio.core.network.ServiceDiscovery;
import com.garlerio.smarthome.ui.main.MainActivity;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import smarthome.di.BackendModule;

/**
 * The start command (README): runs the program under Robolectric beside the box stand-in (and the
 * DynDNS activator stand-in that remote access calls), opens
 * MainActivity, prints the texts of the screen it shows and saves a screenshot to target/start-screen.png.
 * Run it with: mvn -B test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartProgram {
    @Test
    public void start() throws Exception {
        TestKeyStore.install();
        // Both servers are closed when the try block ends, after the screenshot has been taken.
        try (BoxStandin box = new BoxStandin(80, 443, 0).start(); ActivatorStandin activator = new ActivatorStandin().start()) {
            // The responder is given as host:port, using the port box.ssdpPort() reports once the
            // box has started.
            System.setProperty(ServiceDiscovery.RESPONDER_PROPERTY, BoxStandin.HOST + ":" + box.ssdpPort());
            System.setProperty(BackendModule.ACTIVATOR_BASE_URL_SETTING, activator.baseUrl());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling the main looper lets posted startup work run before the screen is read, so
            // the output shows the settled first screen.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen texts ==");
            printTexts(root);
            File file = RunningApp.screenshot(root, new File("target/start-screen.png"));
            System.out.println("== Screenshot: " + file.getAbsolutePath() + " ==");
        }
    }

    /** Texts that Compose shows (the buttons). */
    @SuppressWarnings("unchecked")
    private static void printTexts(SemanticsNode node) {
        // The Text property holds a list of AnnotatedString, and each entry prints on its own
        // line.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                System.out.println(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printTexts(child);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so hidden Compose roots
        // and their texts are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // A Compose root contributes its texts through the semantics tree, which the TextView
        // check above cannot see.
        if (view instanceof ViewRootForTest) {
            printTexts(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
