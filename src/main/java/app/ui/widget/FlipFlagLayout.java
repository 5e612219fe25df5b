/*
 * Base for an overlay view that inflates a layout resource into itself and shows, hides or fades
 * in response to touch events according to its flag mode, which starts as ALWAYS. Subclasses
 * decide whether flipping is possible and how a color envelope is bound.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import widgets.FadeAnimations;
import com.skydoves.colorpickerview.ColorEnvelope;

public abstract class FlipFlagLayout extends RelativeLayout {

	private FlagMode flagMode = FlagMode.ALWAYS;
	private boolean flipAble = true;

	public FlipFlagLayout(Context context, int contentFlag) {
		super(context);
		inflateContent(contentFlag);
	}

	private void inflateContent(int contentFlag) {
		View content = LayoutInflater.from(getContext()).inflate(contentFlag, this);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		content.setLayoutParams(lp);
		// Measuring with unspecified specs and laying out at the measured size gives the content
		// its natural wrap-content size right away, before the view is attached.
		content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
	}

	public void handleTouch(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (getFlagMode() == FlagMode.LAST) {
				hide();
			} else if (getFlagMode() == FlagMode.FADE) {
				FadeAnimations.fadeIn(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (getFlagMode() == FlagMode.LAST) {
				hide();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (getFlagMode() == FlagMode.LAST) {
				show();
			} else if (getFlagMode() == FlagMode.FADE) {
				FadeAnimations.fadeOut(this);
			}
			// Runs for every mode on release, so the view ends up visible even after a fade-out
			// starts. Actions other than down, move and up also just show it.
			show();
			break;
		default:
			show();
			break;
		}
	}

	public abstract boolean canFlip();

	public abstract void bindModel(ColorEnvelope flipModel);

	public void hide() {
		setVisibility(View.GONE);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public FlagMode getFlagMode() {
		return flagMode;
	}

	public void setFlagMode(FlagMode flagMode) {
		this.flagMode = flagMode;
	}

	public void setFlipAble(boolean flipAble) {
		this.flipAble = flipAble;
	}
}
