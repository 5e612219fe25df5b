/*
 * Holds the navigation arguments of the consent overview screen: a required consentContext and an
 * optional overrideBack flag that defaults to false. The static fromBundle delegates to the
 * ArgsFactory singleton, which reads and checks the Bundle and builds the immutable args object.
 * equals, hashCode and toString work on both values, so two args built from the same Bundle
 * content compare equal.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.ui.consent.ConsentContext;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class handles argument extraction and can be used while navigating
 */
public final class ConsentOverviewFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * The factory's constructor is private, so this instance is the only way to reach it.
     */
    public static final ArgsFactory Companion = new ArgsFactory();
    private final ConsentContext consentContext;
    private final boolean overrideBack;
    
    public ConsentOverviewFragmentArgs(ConsentContext consentContext, boolean overrideBack) {
        super();
        this.consentContext = consentContext;
        this.overrideBack = overrideBack;
    }
    
    public static final ConsentOverviewFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
    
    public final ConsentContext getConsentContext() {
        return consentContext;
    }
    
    public final boolean getOverrideBack() {
        return overrideBack;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentOverviewFragmentArgs)) {
            return false;
        }
        ConsentOverviewFragmentArgs args = (ConsentOverviewFragmentArgs) other;
        // consentContext is compared by value with equals.
        if (!Objects.equals(consentContext, args.consentContext)) {
            return false;
        }
        return overrideBack == args.overrideBack;
    }
    
    @Override
    public int hashCode() {
        // Combines both fields, e.g. a context hashing to 10 with overrideBack true gives 10 * 31
        // + 1 = 311; it expects consentContext to be non-null, which fromBundle ensures.
        return consentContext.hashCode() * 31 + (overrideBack ? 1 : 0);
    }
    
    @Override
    public String toString() {
        return "ConsentOverviewFragmentArgs(consentContext=" + consentContext + ", overrideBack=" + overrideBack + ")";
    }
    
    public static final class ArgsFactory {
        
        private ArgsFactory() {
            super();
        }
        
        public final ConsentOverviewFragmentArgs fromBundle(Bundle bundle) {
            // The class loader must be set before reading, so the Parcelable or Serializable
            // ConsentContext can be rebuilt with this app's classes.
            bundle.setClassLoader(ConsentOverviewFragmentArgs.class.getClassLoader());
            // A missing key falls back to false, so callers may omit overrideBack.
            boolean overrideBack = bundle.containsKey("overrideBack") ? bundle.getBoolean("overrideBack") : false;
            // consentContext has no default, so a Bundle without the key throws
            // IllegalArgumentException.
            if (!bundle.containsKey("consentContext")) {
                throw new IllegalArgumentException("Required argument \"consentContext\" is missing and does not have an android:defaultValue");
            }
            // Guards the cast below: only Parcelable or Serializable types can be stored in a
            // Bundle, otherwise UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(ConsentContext.class)
                    && !Serializable.class.isAssignableFrom(ConsentContext.class)) {
                throw new UnsupportedOperationException(ConsentContext.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ConsentContext consentContext = (ConsentContext) bundle.get("consentContext");
            // The key may be present with a null value, which is rejected here rather than left to
            // fail later in hashCode.
            if (consentContext == null) {
                throw new IllegalArgumentException("Argument \"consentContext\" is marked as non-null but was passed a null value.");
            }
            return new ConsentOverviewFragmentArgs(consentContext, overrideBack);
        }
    }
}
