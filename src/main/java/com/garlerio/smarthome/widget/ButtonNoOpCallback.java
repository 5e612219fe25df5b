package com.garlerio.smarthome.widget;

import fe.w_2;

import re.l_2;

import collections.p_2;

import state.Device2;

/**
 * Callback given to HeatRegulatorState when only its label is needed. It accepts a value and does
 * nothing with it.
 */
final class ButtonNoOpCallback extends p_2 implements l_2 {

    public static final ButtonNoOpCallback INSTANCE = new ButtonNoOpCallback();

    ButtonNoOpCallback() {
        super(1);
    }

    @Override
    public Object U(Object value) {
        accept((Device2) value);
        return w_2.a;
    }

    // Intentionally ignores the value.
    public final void accept(Device2 it) {
    }
}
