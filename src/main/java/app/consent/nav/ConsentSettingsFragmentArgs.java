/*
 * Holds the required ConsentContext argument for the consent settings screen and reads it back out
 * of a navigation Bundle. Parsing goes through the single static factory: it sets the class
 * loader, requires the consentContext key, checks that ConsentContext can travel in a bundle, and
 * rejects a null value. Equality, hash and text form all depend on that one field.
 */
package app.consent.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlerio.smarthome.ui.consent.ConsentContext;

import java.io.Serializable;

/**
 * Navigation arguments of the consent settings screen.
 */
public final class ConsentSettingsFragmentArgs implements androidx.navigation.NavArgs {

    public static final ConsentSettingsFragmentArgsFactory factory = new ConsentSettingsFragmentArgsFactory();

    private final ConsentContext consentContext;

    public ConsentSettingsFragmentArgs(ConsentContext consentContext) {
        this.consentContext = consentContext;
    }

    public static ConsentSettingsFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final ConsentContext getConsentContext() {
        return consentContext;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ConsentSettingsFragmentArgs))
            return false;
        ConsentSettingsFragmentArgs other = (ConsentSettingsFragmentArgs) o;
        // Reference comparison: args holding different ConsentContext objects are unequal even if
        // those objects are equal.
        if (consentContext != other.consentContext)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null consentContext; the factory never creates args without one.
        return consentContext.hashCode();
    }

    @Override
    public String toString() {
        return "ConsentSettingsFragmentArgs(consentContext=" + consentContext + ")";
    }

    /**
     * Reads {@link ConsentSettingsFragmentArgs} from a bundle.
     */
    public static final class ConsentSettingsFragmentArgsFactory {

        private ConsentSettingsFragmentArgsFactory() {
        }

        public ConsentSettingsFragmentArgs create(Bundle bundle) {
            // Needed before reading values so custom Parcelable or Serializable classes resolve
            // with this app's class loader.
            bundle.setClassLoader(ConsentSettingsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("consentContext")) {
                if (Parcelable.class.isAssignableFrom(ConsentContext.class)
                        || Serializable.class.isAssignableFrom(ConsentContext.class)) {
                    Object consentContext = bundle.get("consentContext");
                    // A key present but mapped to null fails here, with a different message from
                    // an absent key.
                    if (consentContext == null)
                        throw new IllegalArgumentException(
                                "Argument \"consentContext\" is marked as non-null but was passed a null value.");
                    return new ConsentSettingsFragmentArgs((ConsentContext) consentContext);
                } else {
                    throw new UnsupportedOperationException(
                            ConsentContext.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Absent key: there is no default value, so the argument cannot be built.
            throw new IllegalArgumentException(
                    "Required argument \"consentContext\" is missing and does not have an android:defaultValue");
        }
    }
}
