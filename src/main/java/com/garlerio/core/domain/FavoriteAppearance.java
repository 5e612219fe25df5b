/*
 * Defines the three favourite tile sizes, each pairing a stored string identifier with string
 * resource ids for a display name and a description. Lookup maps a stored identifier back to its
 * constant; unknown text yields null, which Lamp's factory replaces with SMALL.
 */
package com.garlerio.core.domain;

import androidx.annotation.Keep;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum FavoriteAppearance {
    SMALL("small", R.string.favorite_appearance_small, R.string.favorite_appearance_small_description),
    MEDIUM("medium", R.string.favorite_appearance_medium, R.string.favorite_appearance_medium_description),
    LARGE("large", R.string.favorite_appearance_large, R.string.favorite_appearance_large_description);

    /**
     * Shared lookup instance; the private Lookup constructor makes it the only one.
     */
    public static final Lookup Companion = new Lookup();
    private final String identifier;
    private final int nameRes;
    private final int descriptionRes;

    FavoriteAppearance(String identifier, int nameRes, int descriptionRes) {
        this.identifier = identifier;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public static final class Lookup {

        private Lookup() {
        }

        /** Returns the appearance with the given identifier, or null if none matches. */
        public final FavoriteAppearance fromIdentifier(String identifier) {
            // Linear, case-sensitive scan in declaration order. areEqual accepts null, so a null
            // identifier matches nothing and returns null.
            for (FavoriteAppearance favoriteAppearance : FavoriteAppearance.values()) {
                if (Intrinsics.areEqual(favoriteAppearance.getIdentifier(), identifier)) {
                    return favoriteAppearance;
                }
            }
            return null;
        }
    }
}
