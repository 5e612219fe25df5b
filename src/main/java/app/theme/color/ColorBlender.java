/*
 * Adjusts colors for display by blending them toward a theme blend color, with a strength taken
 * logarithmically from a factor and the screen density. Theme attributes or explicit arguments fix
 * the flag, three colors and density once. getDisplayColor blends only when enabled and the opaque
 * color equals skipColor; getBlendedColor then computes the strength, blends, may overlay a faint
 * tint, and restores the input alpha.
 */
package app.theme.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.theme.ThemeAttr;
import app.theme.util.ThemeColors;
import app.ui.theme.ThemeUtils;

public class ColorBlender
{

	/**
	 * Math.round(5.1) gives 5, used as the tint's alpha out of 255.
	 */
	private static final int SHADOW_RADIUS = (int) Math.round(2.04 * 2.5);
	private final boolean enabled;
	private final int blendColor;
	private final int tintColor;
	private final int skipColor;
	private final float density;

	public ColorBlender(Context context)
	{
		this(
			ThemeUtils.resolveBoolean(context, ThemeAttr.blendEnabled, false),
			ThemeColors.getColor(context, ThemeAttr.blendColor, 0),
			ThemeColors.getColor(context, ThemeAttr.tintColor, 0),
			ThemeColors.getColor(context, ThemeAttr.skipColor, 0),
			context.getResources().getDisplayMetrics().density
		);
	}

	public ColorBlender(boolean enabled, int blendColor, int tintColor, int skipColor,
	                    float density)
	{
		this.enabled = enabled;
		this.blendColor = blendColor;
		this.tintColor = tintColor;
		this.skipColor = skipColor;
		this.density = density;
	}

	// Logarithmic in the factor relative to the screen density, capped at 1.
	public float getAlphaFactor(float blendFactor)
	{
		// Zero or negative input yields 0, which also keeps the tint off in getBlendedColor.
		if (density <= 0f || blendFactor <= 0f)
		{
			return 0f;
		}

		// Density 2 and factor 2 give log1p(1) ≈ 0.693, times 4.5 plus 2 ≈ 5.12, divided by 100 ≈
		// 0.051; large factors are capped at 1.
		return Math.min(((float) Math.log1p(blendFactor / density) * 4.5f + 2) / 100,
			1);
	}

	public int getBlendedColor(int color, float blendFactor)
	{
		blendFactor = getAlphaFactor(blendFactor);
		// Blend the opaque color towards the blend color; the original alpha is restored at the end.
		int startingAlpha = Color.alpha(color);
		int adjustedStartColor = ColorUtils.setAlphaComponent(color, 255);
		int blendTarget = ThemeColors.blend(adjustedStartColor, blendColor, blendFactor);
		// Lay a faint tint over the result when blending took place.
		if (blendFactor > 0f && tintColor != 0)
		{
			blendTarget = ThemeColors.overlay(blendTarget,
				ColorUtils.setAlphaComponent(tintColor, SHADOW_RADIUS));
		}
		blendTarget = ColorUtils.setAlphaComponent(blendTarget, startingAlpha);
		return blendTarget;
	}

	public int getDisplayColor(int color, float z)
	{
		if (enabled && matchesSkipColor(color))
		{
			return getBlendedColor(color, z);
		}
		else
		{
			return color;
		}
	}

	private boolean matchesSkipColor(int color)
	{
		// The input's alpha is forced to 255 before comparing, so translucent versions of the same
		// color also match.
		return ColorUtils.setAlphaComponent(color, 255) == skipColor;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

}
