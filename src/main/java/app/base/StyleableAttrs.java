package app.base;

import com.garlerio.smarthome.R;

/**
 * Attribute sets of the app's custom views, as declared in res/values/attrs.xml. Each view reads
 * its attributes by index into the set, in the order aapt sorts them (alphabetically by name).
 */
public final class StyleableAttrs {
    /** curveSide (0), curveSideHeight (1). */
    public static final int[] CurvedHeaderView = R.styleable.CurvedHeaderView;
    /** cardSize (0). */
    public static final int[] NewMorphCard = R.styleable.NewMorphCard;
    /** socketState (0). */
    public static final int[] NewMorphSocketView = R.styleable.NewMorphSocketView;
    /** switchBackground (0). */
    public static final int[] NewMorphSwitch = R.styleable.NewMorphSwitch;
    /** morphState (0), morphType (1). */
    public static final int[] NewMorphView = R.styleable.NewMorphView;

    private StyleableAttrs() {
    }
}
