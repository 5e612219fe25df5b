/*
 * Two int constants that FadeAnimations passes to AnimationUtils.loadAnimation.
 */
package widgets;

public abstract class FadeAnimationIds {

    public static final int fadeInAnimation = 2130772000;
    public static final int fadeOutAnimation = 2130772001;
}
