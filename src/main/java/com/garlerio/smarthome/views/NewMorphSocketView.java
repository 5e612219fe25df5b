/*
 * Draws a square socket control as a FrameLayout with two children: a full-size background view at
 * index 0 and an inset, transparent touch area at index 1. An optional blurred rounded-rect glow
 * is stroked over the children. Touches on the touch area change the state held in
 * MorphSocketViewModel through handleTouch. Every state change then goes through updateState,
 * which sets child alphas, fades or hides the background and redraws. setEnabled maps the enabled
 * flag onto the DISABLED state, and the constructor must build glowPaint and touchListener before
 * initialize installs them.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import java.util.Objects;

import app.base.StyleableAttrs;

public final class NewMorphSocketView extends FrameLayout {
   private NewMorphSocketView.MorphSocketViewModel viewModel;
   private View.OnClickListener clickListener;
   private boolean initializing;
   private boolean pressedOnInit;
   private final float socketRadius;
   private final int glowOffset;
   private Integer glowColor;
   private boolean glowVisible;
   private final Paint glowPaint;
   private View backgroundView;
   private final OnTouchListener touchListener;
   public static final NewMorphSocketView.SocketCompanion companion;
   public static final int stable;

   /**
    * Maps MotionEvent action codes. Down (0) presses, move (2) is consumed with no state change,
    * up (1) returns to ACTIVE and fires the stored click listener, and cancel (3) returns to
    * ACTIVE without a click. While disabled it returns false, so the event is not consumed. Move
    * never checks the finger position, so any up that follows a down on the touch area counts as a
    * click.
    */
   private static final boolean handleTouch(NewMorphSocketView socketView, View v, MotionEvent event) {
      if (!socketView.isEnabled()) {
         return false;
      } else {
         switch(event.getAction()) {
         case 0:
            socketView.viewModel.setCurrentState(SocketState.PRESSED);
            socketView.updateState(true);
            return true;
         case 2:
            return true;
         case 1:
            socketView.viewModel.setCurrentState(SocketState.ACTIVE);
            socketView.updateState(true);
            // The listener comes from the overridden setOnClickListener, which does not call
            // super, so View's own click handling is not involved.
            View.OnClickListener listener = socketView.clickListener;
            if (listener != null) {
               listener.onClick(v);
            }
            return true;
         case 3:
            socketView.viewModel.setCurrentState(SocketState.ACTIVE);
            socketView.updateState(true);
            return true;
         default:
            return false;
         }
      }
   }

   /**
    * Reads the state attribute, then adds the two children in a fixed order: background at index 0
    * and touch area at index 1. setAlphas relies on that order.
    */
   private final void initialize(Context context, AttributeSet attrs) {
      this.setWillNotDraw(false);
      boolean isEnabled = this.viewModel.getCurrentState() != SocketState.DISABLED;
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.NewMorphSocketView);
         // Attribute index 0 holds the state as a SocketState ordinal and defaults to the
         // constructor's ACTIVE. The ordinal indexes SocketState.values() directly, so only 0 to 2
         // map to a state.
         int stateIndex = array.getInt(0, this.viewModel.getCurrentState().ordinal());
         this.viewModel = new MorphSocketViewModel((Integer)null, SocketState.values()[stateIndex]);
         // pressedOnInit records a PRESSED start, so updateState hides the background at once
         // instead of fading it. Nothing resets this flag later.
         this.pressedOnInit = this.viewModel.getCurrentState() == SocketState.PRESSED;
         isEnabled = this.viewModel.getCurrentState() != SocketState.DISABLED;
         array.recycle();
      }

      this.setLayoutTransition(null);
      // A software layer (type 1) lets the BlurMaskFilter on glowPaint render, since
      // hardware-accelerated drawing does not apply mask filters.
      this.setLayerType(1, this.glowPaint);
      View background = new View(this.getContext());
      background.setLayoutParams(new LayoutParams(-1, -1));
      background.setBackground(ContextCompat.getDrawable(context, 2131230881));
      this.backgroundView = background;
      this.addView(background, 0);
      View touchArea = new View(this.getContext());
      touchArea.setBackgroundColor(0);
      // The touch area fills the view minus this margin on every side and is centered (gravity
      // 17). Its coordinates are therefore offset from the view's own.
      int margin = touchArea.getResources().getDimensionPixelSize(R.dimen.default_socket_inline_margin);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      params.gravity = 17;
      params.setMargins(margin, margin, margin, margin);
      touchArea.setLayoutParams(params);
      touchArea.setOnTouchListener(this.touchListener);
      this.addView(touchArea, 1);
      // While initializing is true, setEnabled calls updateState with animated=false, so the first
      // state is applied without a fade. The result is enabled only if both the view flag and the
      // attribute state allow it.
      this.initializing = true;
      this.setEnabled(this.isEnabled() && isEnabled);
      this.initializing = false;
      this.setBackground(ContextCompat.getDrawable(context, 2131230882));
   }

   private final void refresh() {
      this.updateState(false);
   }

   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      if (this.backgroundView != null) {
         SocketState state = this.viewModel.getCurrentState();
         if (enabled) {
            MorphSocketViewModel model = this.viewModel;
            SocketState newState = state;
            if (state == SocketState.DISABLED) {
               newState = SocketState.ACTIVE;
            }

            model.setCurrentState(newState);
         } else {
            this.viewModel.setCurrentState(SocketState.DISABLED);
         }

         this.updateState(!this.initializing);
      }

   }

   /**
    * PRESSED first sets every child, background included, to full alpha. It then hides the
    * background at once if the view started pressed, or fades it out when animated. ACTIVE sets
    * only the touch area to full alpha and fades the background in when animated. DISABLED sets
    * both children to 0.25, fading the background there when animated.
    */
   private final void updateState(boolean animated) {
      SocketState state = this.viewModel.getCurrentState();
      switch(state) {
      case PRESSED:
         this.setAlphas(false);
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
         // glowVisible is turned on here but is turned off only by setGlow(null).
         if (this.glowColor != null) {
            this.glowVisible = true;
         }

         this.setAlphas(true);
         if (animated) {
            this.animateBackground(true);
         }
         break;
      case DISABLED:
         this.setAlphas(false);
         if (animated) {
            View background = this.backgroundView;
            if (background != null) {
               ViewPropertyAnimator animator = background.animate();
               if (animator != null) {
                  animator.alpha(0.25F);
               }
            }
         } else {
            View background = this.backgroundView;
            if (background != null) {
               background.setAlpha(0.25F);
            }
         }
      }

      this.invalidate();
   }

   /**
    * Each child handled gets alpha 0.25 while DISABLED, otherwise 1. Example: in DISABLED with
    * excludePressed false, both the background and the touch area end at 0.25.
    */
   private final void setAlphas(boolean excludePressed) {
      int i = 0;
      Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator();

      while(iterator.hasNext()) {
         View v = iterator.next();
         int index = i++;
         // The first child is the background view; it is skipped when excludePressed is set.
         if (index != 0 || !excludePressed) {
            float alpha = 1.0F;
            if (this.viewModel.getCurrentState() == SocketState.DISABLED) {
               alpha = 0.25F;
            }

            v.setAlpha(alpha);
         }
      }

   }

   /**
    * Fades the background to 1 with an accelerating curve, or to 0 with a decelerating one, both
    * over 200 ms.
    */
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

   @Override
   protected void dispatchDraw(Canvas canvas) {
      // Children draw first, so the glow stroke lies over them. The rounded rect is inset by
      // glowOffset on each side; for example, width 120 and offset 6 give left 6 and right 114,
      // with corners of socketRadius.
      super.dispatchDraw(canvas);
      if (this.glowVisible) {
         int offset = this.glowOffset;
         float right = (float)this.getWidth() - this.glowOffset;
         float bottom = (float)this.getHeight() - this.glowOffset;
         float radius = this.socketRadius;
         canvas.drawRoundRect(offset + 0.0F, offset + 0.0F, right, bottom, radius, radius, this.glowPaint);
      }

   }

   /**
    * A null color hides the glow. A non-null color recolors glowPaint and shows the glow whatever
    * the current state is.
    */
   public final void setGlow(Integer glowColor) {
      this.glowColor = glowColor;
      this.glowVisible = glowColor != null;
      if (glowColor != null) {
         this.glowPaint.setColor(glowColor);
      }

      this.invalidate();
   }

   @Override
   public void setOnClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // A size change reapplies the current state without animation.
      this.refresh();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The width spec is used for both dimensions, keeping the socket square.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }

   public NewMorphSocketView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.viewModel = new MorphSocketViewModel((Integer)null, SocketState.ACTIVE);
      this.socketRadius = (float)this.getContext().getResources().getDimensionPixelSize(R.dimen.default_socket_radius_size);
      this.glowOffset = this.getContext().getResources().getDimensionPixelSize(R.dimen.default_socket_glow_offset);
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.SQUARE);
      paint.setStrokeWidth((float)this.getContext().getResources().getDimensionPixelSize(R.dimen.default_socket_glow_size));
      paint.setAntiAlias(true);
      paint.setMaskFilter(new BlurMaskFilter((float)this.getContext().getResources().getDimensionPixelSize(R.dimen.default_socket_glow_blur), BlurMaskFilter.Blur.NORMAL));
      this.glowPaint = paint;
      this.initializing = true;
      // The listener is attached to the inner touch area, so the v passed to handleTouch, and on
      // to the click listener, is that child rather than this view.
      this.touchListener = (view, event) -> handleTouch(this, view, event);
      this.initialize(context, attrs);
   }

   static {
      companion = new NewMorphSocketView.SocketCompanion();
      stable = 8;
   }

   /**
    * Holds the mutable socket state that handleTouch, setEnabled and updateState read and write.
    * colorization is only stored and compared. equals and hashCode include the current state, so
    * they change as it changes.
    */
   public static final class MorphSocketViewModel {
      private final Integer colorization;
      private NewMorphSocketView.SocketState currentState;

      public final NewMorphSocketView.SocketState getCurrentState() {
         return this.currentState;
      }

      public final void setCurrentState(NewMorphSocketView.SocketState currentState) {
         this.currentState = currentState;
      }

      public MorphSocketViewModel(Integer colorization, NewMorphSocketView.SocketState currentState) {
         this.colorization = colorization;
         this.currentState = currentState;
      }

      @Override
      public String toString() {
         return "MorphSocketViewModel(colorization=" + this.colorization + ", currentState=" + this.currentState + ")";
      }

      @Override
      public int hashCode() {
         // A null colorization counts as 0, so the hash is then just currentState.hashCode().
         return (this.colorization == null ? 0 : this.colorization.hashCode()) * 31 + this.currentState.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof NewMorphSocketView.MorphSocketViewModel)) {
            return false;
         }
         NewMorphSocketView.MorphSocketViewModel model = (NewMorphSocketView.MorphSocketViewModel)other;
         if (!Objects.equals(this.colorization, model.colorization)) {
            return false;
         }
         return this.currentState == model.currentState;
      }
   }

   public static final class SocketCompanion {
      private SocketCompanion() {
      }
   }

   public static enum SocketState {
      ACTIVE,
      PRESSED,
      DISABLED;
   }
}
