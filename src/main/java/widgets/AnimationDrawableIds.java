/*
 * Holds a single int constant, inlined into callers at compile time.
 */
package widgets;

public abstract class AnimationDrawableIds {

    public static final int drawableId = 2131231370;
}
