/*
 * Text input that turns a back key press, seen before the keyboard handles it, into an editor
 * action, then lets normal handling continue.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackPressAwareInput extends TextInputEditText {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public BackPressAwareInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK and action 0 is ACTION_DOWN, so this runs once per press, not
        // again on key up; the event is not consumed here.
        if (keyCode == 4 && keyEvent != null && keyEvent.getAction() == 0) {
            onEditorAction(1052945);
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }
}
