/*
 * A zero-argument function that, on each invoke, returns the arguments Bundle of the fragment
 * passed to its constructor, which is null when no arguments were set.
 */
package app.common2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Supplies the bundle of the given fragment.
public final class BundleSupplier extends Lambda implements Function0 {
    final Fragment $this_bundleSupplier;

    public BundleSupplier(Fragment fragment) {
        super(0);
        this.$this_bundleSupplier = fragment;
    }

    @Override
    public final Bundle invoke() {
        // The arguments are read on every call and not cached, so a later setArguments on the
        // fragment is seen by the next invoke.
        return this.$this_bundleSupplier.getArguments();
    }
}
