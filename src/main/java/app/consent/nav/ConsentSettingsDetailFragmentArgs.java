/*
 * Carries the one required ConsentContext argument of the consent settings detail screen and
 * rebuilds it from a navigation Bundle. fromBundle hands the bundle to the shared static factory,
 * which checks the key, the argument's type and its non-null value before calling the constructor.
 * Two instances are equal only when they hold the identical ConsentContext reference.
 */
package app.consent.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.ui.consent.ConsentContext;

import java.io.Serializable;

/**
 * Navigation arguments of the consent settings detail screen.
 */
public final class ConsentSettingsDetailFragmentArgs implements androidx.navigation.NavArgs {

    public static final ConsentSettingsDetailFragmentArgsFactory factory = new ConsentSettingsDetailFragmentArgsFactory();

    private final ConsentContext consentContext;

    public ConsentSettingsDetailFragmentArgs(ConsentContext consentContext) {
        this.consentContext = consentContext;
    }

    public static ConsentSettingsDetailFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final ConsentContext getConsentContext() {
        return consentContext;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ConsentSettingsDetailFragmentArgs))
            return false;
        ConsentSettingsDetailFragmentArgs other = (ConsentSettingsDetailFragmentArgs) o;
        // Compares by reference with !=, not equals(), so two equal but distinct ConsentContext
        // objects make the args unequal.
        if (consentContext != other.consentContext)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences consentContext, so it needs a non-null value; fromBundle guarantees one.
        return consentContext.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentSettingsDetailFragmentArgs(consentContext=" + consentContext + ")";
    }

    /**
     * Reads {@link ConsentSettingsDetailFragmentArgs} from a bundle.
     */
    public static final class ConsentSettingsDetailFragmentArgsFactory {

        private ConsentSettingsDetailFragmentArgsFactory() {
        }

        public ConsentSettingsDetailFragmentArgs create(Bundle bundle) {
            // Set before reading so the bundle can unmarshal a Parcelable or Serializable
            // ConsentContext with the app's class loader.
            bundle.setClassLoader(ConsentSettingsDetailFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("consentContext")) {
                // Tests the declared class, so the outcome is fixed for the build: if
                // ConsentContext is neither Parcelable nor Serializable, every present key ends in
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ConsentContext.class)
                        || Serializable.class.isAssignableFrom(ConsentContext.class)) {
                    Object consentContext = bundle.get("consentContext");
                    if (consentContext == null)
                        throw new IllegalArgumentException(
                                "Argument \"consentContext\" is marked as non-null but was passed a null value.");
                    return new ConsentSettingsDetailFragmentArgs((ConsentContext) consentContext);
                } else {
                    throw new UnsupportedOperationException(
                            ConsentContext.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            throw new IllegalArgumentException(
                    "Required argument \"consentContext\" is missing and does not have an android:defaultValue");
        }
    }
}
