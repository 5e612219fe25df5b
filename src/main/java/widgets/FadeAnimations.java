/*
 * Plays the fade-in or fade-out animation resource on a view, loading it again from the view's
 * context on each call.
 */
package widgets;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public abstract class FadeAnimations {

    public static void fadeIn(View view) {
        final Animation myFadeInAnimation = AnimationUtils.loadAnimation(view.getContext(), FadeAnimationIds.fadeInAnimation);
        // setFillAfter(true) keeps the view in the animation's end state once it finishes, instead
        // of snapping back.
        myFadeInAnimation.setFillAfter(true);
        view.startAnimation(myFadeInAnimation);
    }

    public static void fadeOut(View view) {
        final Animation myFadeOutAnimation = AnimationUtils.loadAnimation(view.getContext(), FadeAnimationIds.fadeOutAnimation);
        myFadeOutAnimation.setFillAfter(true);
        view.startAnimation(myFadeOutAnimation);
    }
}
