/*
 * Holds one user's name, password, id and display name as an immutable value. The constructor
 * rejects null for any of the four, so each getter returns a non-null string. Equality and hashing
 * cover all four fields, so two instances match only when every string matches.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AppUserCredentials {
    private final String userName;
    private final String userPassword;
    private final String userId;
    private final String userDisplayName;

    /**
     * Every argument is checked before any field is set, so a null input throws and no partly
     * built instance exists.
     */
    public AppUserCredentials(String userName, String userPassword, String userId, String userDisplayName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userPassword, "userPassword");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userDisplayName, "userDisplayName");
        this.userName = userName;
        this.userPassword = userPassword;
        this.userId = userId;
        this.userDisplayName = userDisplayName;
    }

    /**
     * Compares name, password, id, then display name, and returns false at the first mismatch; an
     * object of another type is never equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUserCredentials)) {
            return false;
        }
        AppUserCredentials appUserCredentials = (AppUserCredentials) other;
        if (!Intrinsics.areEqual(this.userName, appUserCredentials.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPassword, appUserCredentials.userPassword)) {
            return false;
        }
        if (Intrinsics.areEqual(this.userId, appUserCredentials.userId)) {
            return Intrinsics.areEqual(this.userDisplayName, appUserCredentials.userDisplayName);
        }
        return false;
    }

    public final String getUserDisplayName() {
        return this.userDisplayName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserPassword() {
        return this.userPassword;
    }

    /**
     * Folds the four string hashes with multiplier 31 in field order, wrapping on int overflow; if
     * each hash were 1, ((1*31+1)*31+1)*31+1 gives 30784.
     */
    public int hashCode() {
        return (((((this.userName.hashCode() * 31) + this.userPassword.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.userDisplayName.hashCode();
    }

    public String toString() {
        return "AppUserCredentials(userName=" + this.userName + ", userPassword=" + this.userPassword + ", userId=" + this.userId + ", userDisplayName=" + this.userDisplayName + ")";
    }
}
