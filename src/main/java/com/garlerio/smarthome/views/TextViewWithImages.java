package com.garlerio.smarthome.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Text view that shows a drawable in place of each placeholder made by
 * Companion.imagePlaceholder(drawableRes) in its text. The image is as high as a line of text.
 */
public final class TextViewWithImages extends AppCompatTextView {
    public static final Companion Companion = new Companion(null);
    private static final Pattern PLACEHOLDER = Pattern.compile("\\[img src=(\\d+)/]");

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The text that stands for the drawable drawableRes inside a text of this view.
         */
        public final String imagePlaceholder(int drawableRes) {
            return "[img src=" + drawableRes + "/]";
        }
    }

    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || !PLACEHOLDER.matcher(text).find()) {
            super.setText(text, type);
            return;
        }
        super.setText(withImages(text), BufferType.SPANNABLE);
    }

    /**
     * Each placeholder whose drawable exists is covered by an ImageSpan of that drawable; the
     * others stay as text.
     */
    private CharSequence withImages(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = PLACEHOLDER.matcher(text);
        int size = Math.round(getTextSize());
        while (matcher.find()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), Integer.parseInt(matcher.group(1)));
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
