/*
 * Draws a custom on/off switch: a bitmap thumb slides horizontally over a themed background, with
 * an optional rounded fill shown while on. A click runs animateToggle, which animates thumbX
 * between the two rest positions and tells the listener when the animation ends. setSwitched
 * changes the state from code and animates only when allowed. onDraw reads only thumbX for the
 * thumb's position, so every path ends by setting it and invalidating.
 */
package com.garlerio.smarthome.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import com.garlerio.smarthome.R
import app.base.StyleableAttrs

class NewMorphSwitch : FrameLayout {

    interface SwitchListener {
        fun onSwitched(isSwitched: Boolean, fromUser: Boolean)
    }

    /**
     * Off rest position of the thumb's left edge and its fixed top; thumbX starts at offsetX.
     */
    private val offsetX = resources.getDimension(R.dimen.switch_offset_x)
    private val offsetY = resources.getDimension(R.dimen.switch_offset_y)
    private val shadowOffset = resources.getDimension(R.dimen.switch_shadow_offset)

    private val thumbPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private lateinit var thumbBitmap: Bitmap

    private var thumbX = offsetX
    /**
     * On rest position, set in init to half the thumb bitmap's width plus shadowOffset; e.g. width
     * 40 and offset 4 give 24.
     */
    private var onPosition: Float = 0f
    /**
     * Flips when a toggle starts, not when it ends, so the shadow appears at once.
     */
    private var switched = false
    private var animationEnabled = false

    private var toggleAnimator: ValueAnimator? = null

    private var switchListener: SwitchListener? = null

    private var shadowPaint = Paint()

    private var switchColor = resources.getColor(R.color.colorPrimary, null)
    private var shadowEnabled = false
    private var shadowRect: RectF? = null

    /**
     * The only constructor, used for XML inflation; defStyleAttr is passed as 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    private fun drawShadow(canvas: Canvas) {
        // Sized once, from the view's size at its first shadowed draw.
        if (shadowRect == null) {
            shadowRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        shadowPaint = Paint().apply {
            isAntiAlias = true
            color = switchColor
        }
        shadowRect?.let {
            // A corner radius of half the height gives fully round ends; e.g. height 48 gives
            // radius 24.
            canvas.drawRoundRect(it, height / 2f, height / 2f, shadowPaint)
        }
    }

    private fun applyBackground(attrs: AttributeSet?, defStyleAttr: Int) {
        // Raw drawable resource ids: default background, and the alternative one for theme value 1
        val bg: Drawable? = if (attrs != null) {
            // use recycles the TypedArray once the drawable has been fetched.
            context.theme.obtainStyledAttributes(attrs, StyleableAttrs.NewMorphSwitch, defStyleAttr, 0).use {
                // Reads index 0, which defaults to 0 when unset; any value other than 1 takes the
                // default drawable.
                ContextCompat.getDrawable(context, when (it.getInt(0, 0)) {
                    1 -> 2131230843
                    else -> 2131230842
                })
            }
        } else {
            ContextCompat.getDrawable(context, 2131230842)
        }

        background = bg
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // FrameLayout skips onDraw by default; this turns drawing back on so the thumb gets
        // painted.
        setWillNotDraw(false)

        applyBackground(attrs, defStyleAttr)

        thumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_check_thumb)
        onPosition = thumbBitmap.width / 2f + shadowOffset

        layoutTransition = null
        clipChildren = false

        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_clear_button_alternative)

        setOnClickListener {
            // Disabled switches ignore taps; setEnabled only dims them.
            if (!isEnabled) {
                return@setOnClickListener
            }

            animateToggle(true)
        }
    }

    private fun animateToggle(fromUser: Boolean) {
        // Because the state flips first, a second tap mid-animation reverses toward the other end.
        val shouldAnimateOn = !switched
        switched = shouldAnimateOn

        if (toggleAnimator != null) {
            // The superseded animation reports nothing on its cancel; the new one reports the
            // final state once.
            toggleAnimator!!.removeAllListeners()
            toggleAnimator!!.cancel()
        }

        // Starting from the current thumbX rather than a rest position keeps an interrupted thumb
        // from jumping.
        toggleAnimator = if (shouldAnimateOn) ValueAnimator.ofFloat(thumbX, onPosition) else ValueAnimator.ofFloat(thumbX, offsetX)
        toggleAnimator?.addUpdateListener { animation -> updateThumb(animation) }
        toggleAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener and state are read at end time, so a listener set during the
                // animation still gets the final state.
                val switchListener = switchListener
                switchListener?.onSwitched(switched, fromUser)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        toggleAnimator?.duration = resources.getInteger(R.integer.switch_toggle_animation_ms).toLong()
        toggleAnimator?.interpolator = DecelerateInterpolator()
        toggleAnimator?.start()
    }

    private fun updateThumb(animation: ValueAnimator) {
        // The value is a Float because the animator was built with ofFloat.
        thumbX = animation.animatedValue as Float
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The shadow is drawn before the thumb so the thumb sits on top of it.
        if (switched && shadowEnabled) {
            drawShadow(canvas)
        }
        canvas.drawBitmap(thumbBitmap, thumbX, offsetY, thumbPaint)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled switches are drawn at 45% opacity.
        alpha = if (enabled) 1f else .45f
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    fun setSwitchListener(switchListener: SwitchListener) {
        this.switchListener = switchListener
    }

    /**
     * The switch animates only when animation is enabled and the state really changes. Otherwise
     * it snaps into place and calls no listener; a tap's animation that it cuts short still
     * reports that tap.
     */
    fun setSwitched(switch: Boolean) {
        // With animation off, or when the state is unchanged, the else branch snaps the thumb;
        // e.g. setSwitched(true) on a switch that is already on just re-places the thumb at
        // onPosition.
        if (animationEnabled && switched != switch) {
            animateToggle(false)
        } else {
            if (toggleAnimator != null) {
                toggleAnimator!!.cancel()
            }
            switched = switch
            thumbX = if (switched) onPosition else offsetX
            invalidate()
        }
    }

    /**
     * This affects only later setSwitched calls; taps always animate.
     */
    fun setAnimationEnabled(isEnabled: Boolean) {
        animationEnabled = isEnabled
    }

    /**
     * This is read in onDraw and does not invalidate, so the change shows on the next redraw.
     */
    fun setShadowEnabled(shadowEnabled: Boolean) {
        this.shadowEnabled = shadowEnabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = widthMeasureSpec / 2
        super.onMeasure(widthMeasureSpec, height)
    }

    /**
     * This colours only the shadow fill, from its next draw.
     */
    fun setSwitchColor(switchColor: Int) {
        this.switchColor = switchColor
    }

    companion object {
        const val SWITCH_CONSTANT = 8
    }
}
