package widgets;

import android.view.View;

/**
 * Shows and hides an overlay view, such as the colour panel of the lamp screen. Every method
 * accepts null and then does nothing.
 */
public abstract class ViewVisibility {

    /**
     * The overlay starts hidden until show() is called.
     */
    public static void setUp(View view) {
        hide(view);
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
