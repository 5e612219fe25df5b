/*
 * Shows one message bar at a time from a SnackData. show binds the text, colours, background,
 * icon, action and close controls, animates the view in on a later frame and, unless the duration
 * is INFINITE, schedules dismiss on a main-thread handler. dismiss clears the current id and the
 * shown flag, animates the bar out by sliding or by a circular hide, and runs the data's onDismiss
 * callback. Showing a snack or tapping the bar clears every pending timer, so an older timer
 * cannot hide a newer snack. The constructor fixes animationType to SLIDE, so the REVEAL branches
 * run only if that assignment changes.
 */
package com.garlerio.smarthome.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garlerio.smarthome.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import snack.SnackData;

public final class Snacker extends RelativeLayout {

    /**
     * Length of the slide in and slide out animations, read from an integer resource.
     */
    private final long slidingMs;
    /**
     * Base auto-dismiss delay; a LONG snack waits twice this.
     */
    private final long hidingMs;
    /**
     * Holds only the auto-dismiss timers. removeCallbacksAndMessages(null) drops all of them at
     * once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final AnimationType animationType;

    /**
     * True from show until dismiss. The circular-hide end listener reads it so that a snack shown
     * during a hide is not made invisible.
     */
    private boolean shown;

    private TextView titleView;
    private TextView messageView;
    private TextView actionView;
    private View container;
    private ImageView iconView;
    private ImageView closeIconView;
    /**
     * Id of the snack on screen, or null after dismiss. show compares against it to ignore a
     * repeated request.
     */
    private String currentSnackId;

    public enum AnimationType {
        REVEAL, SLIDE
    }

    public enum SnackDuration {
        SHORT, LONG, INFINITE
    }

    public enum SnackStyle {
        DEFAULT(R.color.snackDefaultTextColor, R.color.snackDefaultIconColor, R.color.snackActionTextColor, R.drawable.bg_snacker_default),
        /**
         * A null icon colour means the icon is not tinted. show clears any earlier filter before
         * applying one.
         */
        WARNING(R.color.snackWarningTextColor, null, R.color.snackActionTextColor, R.drawable.bg_snacker_warning),
        ERROR(R.color.snackErrorTextColor, null, R.color.snackActionTextColor, R.drawable.bg_snacker_error);

        private final int textColor;
        /**
         * Boxed so it can be null.
         */
        private final Integer iconColor;
        private final int actionTextColor;
        private final int backgroundRes;

        SnackStyle(
                @ColorRes int textColor,
                @ColorRes Integer iconColor,
                @ColorRes int actionTextColor,
                @DrawableRes int backgroundRes
        ) {
            this.textColor = textColor;
            this.iconColor = iconColor;
            this.actionTextColor = actionTextColor;
            this.backgroundRes = backgroundRes;
        }

        public int getActionTextColor() {
            return actionTextColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        public Integer getIconColor() {
            return iconColor;
        }
    }

    public Snacker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Snacker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slidingMs = context.getResources().getInteger(R.integer.snack_sliding_ms);
        hidingMs = context.getResources().getInteger(R.integer.snack_hiding_ms);
        animationType = AnimationType.SLIDE;

        inflate(context, R.layout.layout_snacker, this);

        container = findViewById(R.id.snacker);
        titleView = findViewById(R.id.snacker_text_view_title);
        messageView = findViewById(R.id.snacker_text_view_message);
        actionView = findViewById(R.id.snacker_button_action);
        iconView = findViewById(R.id.snacker_image_view_icon);
        iconView.setVisibility(GONE);
        closeIconView = findViewById(R.id.snacker_image_view_close_icon);
        closeIconView.setVisibility(GONE);

        titleView.setText("");
        messageView.setText("");
        actionView.setText("");
        actionView.setVisibility(GONE);

        // INVISIBLE rather than GONE keeps the view in layout, so getHeight returns a real size
        // for the slide offsets.
        setVisibility(INVISIBLE);
    }

    /**
     * onDismiss runs right away, before the exit animation ends. A null snackData only skips the
     * callback.
     */
    public final void dismiss(SnackData snackData) {
        currentSnackId = null;
        shown = false;
        if (animationType == AnimationType.REVEAL) {
            circularHide(container);
        } else {
            slideOut();
        }
        if (snackData != null && snackData.getOnDismiss() != null) {
            snackData.getOnDismiss().invoke();
        }
    }

    public final void show(SnackData snackData) {
        // The same snack is already on screen
        if (snackData.getId() != null && Objects.equals(currentSnackId, snackData.getId())) {
            return;
        }

        // Example: showing id "a" twice in a row returns early the second time, but after dismiss
        // resets this to null, "a" shows again. A null id never matches, so such snacks always
        // show.
        currentSnackId = snackData.getId();

        // Without this, the previous snack's timer would call dismiss and hide this snack early.
        handler.removeCallbacksAndMessages(null);

        shown = true;

        // A tap anywhere on the bar cancels the timer and dismisses.
        container.setOnClickListener(View -> {
            handler.removeCallbacksAndMessages(null);
            dismiss(snackData);
        });

        container.setBackgroundResource(snackData.getStyle().getBackgroundRes());

        messageView.setTextColor(ContextCompat.getColor(getContext(), snackData.getStyle().getTextColor()));
        messageView.setText(snackData.getMessage());

        titleView.setTextColor(ContextCompat.getColor(getContext(), snackData.getStyle().getTextColor()));
        titleView.setText(snackData.getTitle());

        // The view is reused, so a tint left from a DEFAULT snack would otherwise stay on a later
        // WARNING or ERROR icon.
        iconView.setColorFilter(null);
        if (snackData.getStyle().getIconColor() != null) {
            iconView.setColorFilter(ContextCompat.getColor(getContext(), snackData.getStyle().getIconColor()));
        }

        // Hidden first; bindAction shows it again only for a usable action.
        actionView.setVisibility(GONE);
        actionView.setTextColor(ContextCompat.getColor(getContext(), snackData.getStyle().getActionTextColor()));

        if (snackData.getDuration() == SnackDuration.INFINITE) {
            closeIconView.setVisibility(VISIBLE);
            // Only INFINITE snacks get a close icon, because they have no timer to end them.
            closeIconView.setOnClickListener(View -> dismiss(snackData));
        } else {
            closeIconView.setVisibility(GONE);
        }

        if (snackData.getIcon() != null) {
            iconView.setImageDrawable(snackData.getIcon());
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }

        if (snackData.getActionText() != null) {
            bindAction(snackData, snackData.getActionText(), snackData.getOnAction());
        }

        // The animation is posted so it reads sizes after the pending layout. Alpha 0 keeps the
        // bar from flashing in place until then.
        setAlpha(0f);

        post(() -> {
            setAlpha(1f);
            setVisibility(VISIBLE);
            if (animationType == AnimationType.REVEAL) {
                circularShow(container);
            } else {
                slideIn();
            }
        });

        if (snackData.getDuration() != SnackDuration.INFINITE) {
            // Example: if hidingMs is 3000, SHORT dismisses after 3000 ms and LONG after 6000 ms.
            long duration = (
                    snackData.getDuration() == SnackDuration.LONG ? hidingMs * 2 : hidingMs
            );

            handler.postDelayed(() -> dismiss(snackData), duration);
        }
    }

    private void bindAction(
            SnackData snackData,
            String actionText,
            Function0<Unit> onAction
    ) {
        // An empty text or a null callback leaves the button hidden.
        if (onAction != null && actionText.length() > 0) {
            actionView.setText(actionText);
            actionView.setVisibility(VISIBLE);
            actionView.setOnClickListener(View -> {
                // The timer is cancelled before the callback runs, then the snack is dismissed.
                handler.removeCallbacksAndMessages(null);
                onAction.invoke();
                dismiss(snackData);
            });
        }
    }

    private void slideOut() {
        // Twice the view's height below its rest position, so the bar ends fully off its spot
        // while fading out.
        float stepDownYpos = getHeight() * 2;

        animate()
                .translationY(stepDownYpos)
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(slidingMs)
                .start();
    }

    private void slideIn() {
        // Starts at the same offset slideOut ends at, so sliding in reverses sliding out.
        // Translation and alpha animate together.
        setTranslationY(getHeight() * 2);
        setAlpha(0.0f);

        animate()
                .translationY(0f)
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(slidingMs)
                .start();
    }

    private void circularShow(View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // The larger side is used as the end radius, which is at least half the diagonal, so the
        // circle from the centre covers the whole rect.
        float end = Math.max(rect.width(), rect.height());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, rect.centerX(), rect.centerY(), 0f, end);
        animator.start();
    }

    private void circularHide(View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // Half the width, using integer division, is the starting radius that shrinks to zero.
        float start = view.getWidth() / 2;
        // A circular reveal needs an attached view. When detached, nothing animates and the
        // visibility is left as it was.
        if (!view.isAttachedToWindow()) {
            return;
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(view, rect.centerX(), rect.centerY(), start, 0f);
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // A new snack may have been shown while hiding
                        if (!shown) {
                            setVisibility(INVISIBLE);
                        }
                    }
                }
        );

        animator.start();
    }
}
