package app.theme;

import com.garlerio.smarthome.R;

/**
 * Theme attributes that set up ColorBlender: whether blending is on, the colour blended in, the
 * faint tint laid over blended colours and the colour that gets blended.
 */
public final class ThemeAttr {
    public static final int blendEnabled = R.attr.blendEnabled;
    public static final int blendColor = R.attr.blendColor;
    public static final int tintColor = R.attr.tintColor;
    public static final int skipColor = R.attr.skipColor;

    private ThemeAttr() {
    }
}
