/*
 * Draws a pressable shape, one of three circle sizes or a rounded shape, as a FrameLayout with a
 * background view at child index 0 and an inset transparent touch area at index 1. An optional
 * two-layer mood glow is drawn beneath the children. handleTouch turns touch events on the touch
 * area into MorphViewModel state changes. updateState maps each state to the shape's drawables
 * from MorphShape, child alphas and a background fade. setGlow and setColorMood set the glow
 * colors, which also switch the big circle to an inlay background.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import com.garlerio.smarthome.R;

import java.util.Iterator;

import app.base.StyleableAttrs;

public final class NewMorphView extends FrameLayout {
   private NewMorphView.MorphViewModel viewModel;
   private boolean initializing;
   private boolean pressedOnInit;
   private final float glowUpperOffset;
   private final float glowLowerOffset;
   private final Paint upperGlowPaint;
   private final Paint lowerGlowPaint;
   private View.OnClickListener clickListener;
   private GlowColors glowColors;
   private boolean glowVisible;
   private View backgroundView;
   private int inlineMargin;
   private final OnTouchListener touchListener;
   public static final NewMorphView.MorphCompanion companion;
   public static final int stable;

   /**
    * Down (0) presses, and cancel (3) returns to ACTIVE with no click. Move (2) tracks whether the
    * finger is still over the touch area and switches between PRESSED and ACTIVE. Up (1) returns
    * to ACTIVE and fires the click listener only if the release lands inside. Disabled views
    * return false, so the event is not consumed.
    */
   private static final boolean handleTouch(NewMorphView morphView, View v, MotionEvent event) {
      if (!morphView.isEnabled()) {
         return false;
      } else {
         switch(event.getAction()) {
         case 0:
            morphView.viewModel.setCurrentState(MorphState.PRESSED);
            morphView.updateState(true);
            return true;
         case 2:
            MorphState state = morphView.isTouchInside(event) ? MorphState.PRESSED : MorphState.ACTIVE;
            // Only a change of state triggers updateState, so moves within the same region do not
            // restart the background animation.
            if (morphView.viewModel.getCurrentState() != state) {
               morphView.viewModel.setCurrentState(state);
               morphView.updateState(true);
            }

            return true;
         case 1:
            morphView.viewModel.setCurrentState(MorphState.ACTIVE);
            morphView.updateState(true);
            if (morphView.isTouchInside(event)) {
               View.OnClickListener listener = morphView.clickListener;
               if (listener != null) {
                  listener.onClick(v);
               }
            }

            return true;
         case 3:
            morphView.viewModel.setCurrentState(MorphState.ACTIVE);
            morphView.updateState(true);
            return true;
         default:
            return false;
         }
      }
   }

   /**
    * Event coordinates are relative to the touch area, which is inset by inlineMargin on every
    * side, so its size is the view size minus twice the margin. Example: a 100x100 view with
    * margin 10 tests against 0 to 80 on both axes. A touch at x = 85 is outside, so releasing
    * there gives no click.
    */
   private final boolean isTouchInside(MotionEvent event) {
      return (new Rect(0, 0, this.getWidth() - 2 * this.inlineMargin, this.getHeight() - 2 * this.inlineMargin)).contains((int)event.getX(), (int)event.getY());
   }

   private final void initialize(Context context, AttributeSet attrs) {
      this.setWillNotDraw(false);
      boolean isEnabled = this.viewModel.getCurrentState() != MorphState.DISABLED;
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.NewMorphView);
         // Attribute index 1 holds the shape ordinal and index 0 the state ordinal. Each defaults
         // to the constructor's ROUNDED and ACTIVE, and each indexes its enum's values() directly.
         int shapeIndex = array.getInt(1, this.viewModel.getType().ordinal());
         MorphShape shape = MorphShape.values()[shapeIndex];
         int stateIndex = array.getInt(0, this.viewModel.getCurrentState().ordinal());
         this.viewModel = new MorphViewModel(shape, MorphState.values()[stateIndex]);
         // pressedOnInit makes a view that starts PRESSED hide its background child at once
         // instead of fading it. The flag is never reset.
         this.pressedOnInit = this.viewModel.getCurrentState() == MorphState.PRESSED;
         isEnabled = this.viewModel.getCurrentState() != MorphState.DISABLED;
         array.recycle();
      }

      this.setLayoutTransition(null);
      MorphShape type = this.viewModel.getType();
      View background = new View(this.getContext());
      background.setLayoutParams(new LayoutParams(-1, -1));
      this.backgroundView = background;
      // The background child must be added before updateBackground runs, since updateBackground
      // does nothing while backgroundView is null.
      this.addView(background, 0);
      this.updateBackground();
      View touchArea = new View(this.getContext());
      touchArea.setBackgroundColor(0);
      // The margin depends on the shape, so it is read only after the attribute shape is known.
      // isTouchInside and the glow ovals in dispatchDraw reuse this value.
      this.inlineMargin = touchArea.getResources().getDimensionPixelSize(type.getInlineMarginRes());
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      params.gravity = 17;
      int inlineMargin = this.inlineMargin;
      params.setMargins(inlineMargin, inlineMargin, inlineMargin, inlineMargin);
      touchArea.setLayoutParams(params);
      touchArea.setOnTouchListener(this.touchListener);
      this.addView(touchArea, 1);
      // While initializing is true, setEnabled applies the first state without animation. The
      // result is enabled only if both the view flag and the attribute state allow it.
      this.initializing = true;
      this.setEnabled(this.isEnabled() && isEnabled);
      this.initializing = false;
   }

   /**
    * Mood.NONE carries null colors, so it hides the glow and returns the background child to the
    * shape's plain drawable.
    */
   public final void setColorMood(Mood mood) {
      this.setGlow(mood.getGlowColors());
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Enabling moves only a DISABLED state back to ACTIVE and leaves PRESSED as it is; disabling
      // always forces DISABLED. Unlike the socket view, there is no check for a missing background
      // child here.
      super.setEnabled(enabled);
      MorphState state = this.viewModel.getCurrentState();
      if (enabled) {
         MorphViewModel model = this.viewModel;
         MorphState newState = state;
         if (state == MorphState.DISABLED) {
            newState = MorphState.ACTIVE;
         }

         model.setCurrentState(newState);
      } else {
         this.viewModel.setCurrentState(MorphState.DISABLED);
      }

      this.updateState(!this.initializing);
   }

   /**
    * PRESSED hides the glow, sets the view background to the shape's pressed drawable, dims the
    * touch area to 0.5, and hides or fades out the background child. ACTIVE picks the active
    * background, restores the touch area to 1 and fades the child in when animated. DISABLED hides
    * the glow, uses the disabled drawable, dims the touch area to 0.25 and takes the background
    * child to alpha 0.
    */
   private final void updateState(boolean animated) {
      MorphShape shape = this.viewModel.getType();
      MorphState state = this.viewModel.getCurrentState();
      switch(state) {
      case PRESSED:
         this.glowVisible = false;
         this.setBackground(ContextCompat.getDrawable(this.getContext(), shape.getPressedRes()));
         this.setAlphas(true);
         if (this.pressedOnInit) {
            View background = this.backgroundView;
            if (background != null) {
               background.setAlpha(0.0F);
            }
         } else if (animated) {
            this.animateBackground(false);
         }
         break;
      case ACTIVE:
         this.setActiveBackground(shape);
         this.setAlphas(false);
         if (animated) {
            this.animateBackground(true);
         }
         break;
      case DISABLED:
         this.glowVisible = false;
         this.setAlphas(false);
         this.setBackground(ContextCompat.getDrawable(this.getContext(), shape.getDisabledRes()));
         if (animated) {
            View background = this.backgroundView;
            if (background != null) {
               ViewPropertyAnimator animator = background.animate();
               if (animator != null) {
                  animator.alpha(0.0F);
               }
            }
         } else {
            View background = this.backgroundView;
            if (background != null) {
               background.setAlpha(0.0F);
            }
         }
      }

      this.invalidate();
   }

   /**
    * Only BIG_CIRCLE with glow colors turns the glow on and uses the inlay drawable. Other shapes
    * get their plain background drawable and leave glowVisible as it was.
    */
   private final void setActiveBackground(MorphShape shape) {
      if (shape == MorphShape.BIG_CIRCLE && this.glowColors != null) {
         this.glowVisible = true;
         this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_circle_big_inlay));
      } else {
         this.setBackground(ContextCompat.getDrawable(this.getContext(), shape.getBackgroundRes()));
      }

   }

   private final void setAlphas(boolean pressed) {
      int i = 0;
      Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();

      while(iterator.hasNext()) {
         View v = iterator.next();
         int index = i++;
         // The first child is the background view and keeps its own alpha.
         if (index != 0) {
            // Example: PRESSED gives 0.5 and ACTIVE 1.0, and DISABLED overrides either to 0.25.
            float alpha = pressed ? 0.5F : 1.0F;
            if (this.viewModel.getCurrentState() == MorphState.DISABLED) {
               alpha = 0.25F;
            }

            v.setAlpha(alpha);
         }
      }

   }

   private final void animateBackground(boolean visible) {
      if (visible) {
         View background = this.backgroundView;
         if (background != null) {
            ViewPropertyAnimator animator = background.animate();
            if (animator != null) {
               animator.alpha(1.0F);
               animator.setInterpolator(new AccelerateInterpolator());
               animator.setDuration(200L);
            }
         }
      } else {
         View background = this.backgroundView;
         if (background != null) {
            ViewPropertyAnimator animator = background.animate();
            if (animator != null) {
               animator.alpha(0.0F);
               animator.setInterpolator(new DecelerateInterpolator());
               animator.setDuration(200L);
            }
         }
      }

   }

   /**
    * Chooses the background child's drawable by the same rule as setActiveBackground, so a big
    * circle with glow colors gets the inlay drawable. It runs from initialize and from setGlow.
    */
   private final void updateBackground() {
      View background = this.backgroundView;
      if (background != null) {
         Drawable drawable;
         if (this.viewModel.getType() == MorphShape.BIG_CIRCLE && this.glowColors != null) {
            drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.bg_circle_big_inlay);
         } else {
            drawable = ContextCompat.getDrawable(this.getContext(), this.viewModel.getType().getBackgroundRes());
         }

         background.setBackground(drawable);
      }

   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      // The glows are drawn before the children, so they sit behind them: the lower oval first,
      // then the upper, both in the rect inset by inlineMargin. Each oval is filled with the
      // background color, and its shadow layer, set in setGlow, forms the colored glow.
      if (this.glowVisible) {
         int margin = this.inlineMargin;
         canvas.drawOval(margin + 0.0F, margin + 0.0F, (float)this.getWidth() - this.inlineMargin, (float)this.getHeight() - this.inlineMargin, this.lowerGlowPaint);
         margin = this.inlineMargin;
         canvas.drawOval(margin + 0.0F, margin + 0.0F, (float)this.getWidth() - this.inlineMargin, (float)this.getHeight() - this.inlineMargin, this.upperGlowPaint);
      }

      super.dispatchDraw(canvas);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Circle shapes are measured square from the width; the rounded shape keeps its height.
      if (this.viewModel.getType() != MorphShape.ROUNDED) {
         super.onMeasure(widthMeasureSpec, widthMeasureSpec);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   public final void setGlow(GlowColors colorResIds) {
      // Each shadow layer takes its blur radius from a dimension resource and uses one offset for
      // both x and y, so the two glows shift diagonally by their own amounts. The color resource
      // ids are resolved to colors on every call. Passing null leaves the old shadow layers on the
      // paints but hides them through glowVisible.
      this.glowColors = colorResIds;
      this.glowVisible = colorResIds != null;
      if (this.glowVisible && colorResIds != null) {
         float lowerBlur = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.morph_circle_glow_lower_blur);
         float lowerOffset = this.glowLowerOffset;
         this.lowerGlowPaint.setShadowLayer(lowerBlur, lowerOffset, lowerOffset, ContextCompat.getColor(this.getContext(), colorResIds.getLowerColorRes()));
         float upperBlur = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.morph_circle_glow_upper_blur);
         float upperOffset = this.glowUpperOffset;
         this.upperGlowPaint.setShadowLayer(upperBlur, upperOffset, upperOffset, ContextCompat.getColor(this.getContext(), colorResIds.getUpperColorRes()));
      }

      this.updateBackground();
      this.invalidate();
   }

   @Override
   public void setOnClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.refresh();
   }

   private final void refresh() {
      this.updateState(false);
   }

   public NewMorphView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // These defaults apply when there are no attributes: a ROUNDED shape in the ACTIVE state.
      this.viewModel = new MorphViewModel(MorphShape.ROUNDED, MorphState.ACTIVE);
      this.initializing = true;
      this.glowUpperOffset = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.morph_circle_glow_upper_offset);
      this.glowLowerOffset = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.morph_circle_glow_lower_offset);
      Paint paint = new Paint();
      paint.setColor(ContextCompat.getColor(this.getContext(), R.color.background));
      paint.setAntiAlias(true);
      // Below API 28, hardware acceleration does not draw shadow layers on shapes, so the view
      // falls back to a software layer (type 1).
      if (Build.VERSION.SDK_INT < 28) {
         this.setLayerType(1, paint);
      }

      this.upperGlowPaint = paint;
      paint = new Paint();
      paint.setColor(ContextCompat.getColor(this.getContext(), R.color.background));
      paint.setAntiAlias(true);
      if (Build.VERSION.SDK_INT < 28) {
         this.setLayerType(1, paint);
      }

      this.lowerGlowPaint = paint;
      this.touchListener = (view, event) -> handleTouch(this, view, event);
      this.initialize(context, attrs);
   }

   static {
      companion = new NewMorphView.MorphCompanion();
      stable = 8;
   }

   /**
    * The shape is fixed for a model while the state is mutable. equals and hashCode cover both, so
    * they change with the state.
    */
   public static final class MorphViewModel {
      private final NewMorphView.MorphShape type;
      private NewMorphView.MorphState currentState;

      public final NewMorphView.MorphShape getType() {
         return this.type;
      }

      public final NewMorphView.MorphState getCurrentState() {
         return this.currentState;
      }

      public final void setCurrentState(NewMorphView.MorphState currentState) {
         this.currentState = currentState;
      }

      public MorphViewModel(NewMorphView.MorphShape type, NewMorphView.MorphState currentState) {
         this.type = type;
         this.currentState = currentState;
      }

      @Override
      public String toString() {
         return "MorphViewModel(type=" + this.type + ", currentState=" + this.currentState + ")";
      }

      @Override
      public int hashCode() {
         return this.type.hashCode() * 31 + this.currentState.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof NewMorphView.MorphViewModel)) {
            return false;
         }
         NewMorphView.MorphViewModel model = (NewMorphView.MorphViewModel)other;
         if (this.type != model.type) {
            return false;
         }
         return this.currentState == model.currentState;
      }
   }

   public static final class MorphCompanion {
      private MorphCompanion() {
      }
   }

   /**
    * Pairs two color resource ids that setGlow resolves with ContextCompat.getColor. Equality
    * compares both ids.
    */
   public static final class GlowColors {
      private final int lowerColorRes;
      private final int upperColorRes;

      public final int getLowerColorRes() {
         return this.lowerColorRes;
      }

      public final int getUpperColorRes() {
         return this.upperColorRes;
      }

      public GlowColors(int lowerColorResId, int upperColorResId) {
         this.lowerColorRes = lowerColorResId;
         this.upperColorRes = upperColorResId;
      }

      @Override
      public String toString() {
         return "DoubleGlow(lowerColorResId=" + this.lowerColorRes + ", upperColorResId=" + this.upperColorRes + ")";
      }

      @Override
      public int hashCode() {
         return Integer.hashCode(this.lowerColorRes) * 31 + Integer.hashCode(this.upperColorRes);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof NewMorphView.GlowColors)) {
            return false;
         }
         NewMorphView.GlowColors colors = (NewMorphView.GlowColors)other;
         if (this.lowerColorRes != colors.lowerColorRes) {
            return false;
         }
         return this.upperColorRes == colors.upperColorRes;
      }
   }

   /**
    * Each mood except NONE supplies a lower and an upper glow color pair. NONE's null pair turns
    * the glow off through setGlow.
    */
   public static enum Mood {
      NONE((NewMorphView.GlowColors)null),
      COLD(new NewMorphView.GlowColors(R.color.mood_cold_lower, R.color.mood_cold_upper)),
      MILD(new NewMorphView.GlowColors(R.color.mood_mild_lower, R.color.mood_mild_upper)),
      COMFORTABLE(new NewMorphView.GlowColors(R.color.mood_comfortable_lower, R.color.mood_comfortable_upper)),
      WARM(new NewMorphView.GlowColors(R.color.mood_warm_lower, R.color.mood_warm_upper)),
      HOT(new NewMorphView.GlowColors(R.color.mood_hot_lower, R.color.mood_hot_upper));

      private final NewMorphView.GlowColors glowColors;

      public final NewMorphView.GlowColors getGlowColors() {
         return this.glowColors;
      }

      private Mood(NewMorphView.GlowColors glowColors) {
         this.glowColors = glowColors;
      }
   }

   public static enum MorphState {
      ACTIVE,
      PRESSED,
      DISABLED;
   }

   /**
    * Each shape names its background, pressed and disabled drawables and its inline margin
    * dimension. updateState, setActiveBackground, updateBackground and initialize look these up.
    * SMALL_CIRCLE and BIG_CIRCLE give the same id for background and disabled.
    */
   public static enum MorphShape {
      SMALL_CIRCLE(2131230854, 2131230855, 2131230854, R.dimen.morph_circle_small_inline_margin),
      MEDIUM_CIRCLE(2131230851, 2131230853, 2131230852, R.dimen.morph_circle_medium_inline_margin),
      BIG_CIRCLE(2131230848, 2131230850, 2131230848, R.dimen.morph_circle_big_inline_margin),
      ROUNDED(2131230837, 2131230841, 2131230840, R.dimen.morph_rounded_inline_margin);

      private final int backgroundRes;
      private final int pressedRes;
      private final int disabledRes;
      private final int inlineMarginRes;

      public final int getBackgroundRes() {
         return this.backgroundRes;
      }

      public final int getPressedRes() {
         return this.pressedRes;
      }

      public final int getDisabledRes() {
         return this.disabledRes;
      }

      public final int getInlineMarginRes() {
         return this.inlineMarginRes;
      }

      private MorphShape(int backgroundRes, int pressedRes, int disabledRes, int inlineMarginRes) {
         this.backgroundRes = backgroundRes;
         this.pressedRes = pressedRes;
         this.disabledRes = disabledRes;
         this.inlineMarginRes = inlineMarginRes;
      }
   }
}
