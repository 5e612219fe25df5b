/*
 * Wraps a WebViewViewModel as a zero-argument Kotlin function, so invoking it calls that view
 * model's consumeBackPress and returns Unit.
 */
package com.garlerio.smarthome.ui.webview;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Reference to WebViewViewModel.consumeBackPress(), handed to the header as its back action
final class WebViewViewModel$ConsumeBackPress extends FunctionReferenceImpl implements Function0 {
    WebViewViewModel$ConsumeBackPress(Object receiver) {
        // Arity 0 and the JVM signature consumeBackPress()V describe the target method for Kotlin
        // reflection.
        super(0, receiver, WebViewViewModel.class, "consumeBackPress", "consumeBackPress()V", 0);
    }

    public final void consumeBackPress() {
        ((WebViewViewModel) receiver).consumeBackPress();
    }

    @Override
    public Object invoke() {
        consumeBackPress();
        return Unit.INSTANCE;
    }
}
