/*
 * Plain view that sets its background to the loading_color resource when constructed and does no
 * drawing of its own.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlerio.smarthome.R;

public final class LoadingBackgroundView extends View {
    public LoadingBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLoadingColor();
    }

    private final void applyLoadingColor() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.loading_color));
    }
}
