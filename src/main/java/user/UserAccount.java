package user;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.UserList;

/**
 * One box account as the login step shows it: the name sent with the login, whether it may be
 * chosen, and the text shown in the account list.
 */
public final class UserAccount {
    private final String username;
    private final boolean enabled;
    private final String displayName;

    public UserAccount(String username, boolean enabled, String displayName) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.username = username;
        this.enabled = enabled;
        this.displayName = displayName;
    }

    /**
     * The box's user list carries only the names: each entry becomes an enabled account shown under
     * its own name, in list order.
     */
    public static List<UserAccount> fromUserList(List<UserList> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        List<UserAccount> accounts = new ArrayList<>(users.size());
        for (UserList user : users) {
            accounts.add(new UserAccount(user.getName(), true, user.getName()));
        }
        return accounts;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAccount)) {
            return false;
        }
        UserAccount that = (UserAccount) other;
        return this.enabled == that.enabled && this.username.equals(that.username) && this.displayName.equals(that.displayName);
    }

    @Override
    public int hashCode() {
        return (this.username.hashCode() * 31 + (this.enabled ? 1 : 0)) * 31 + this.displayName.hashCode();
    }

    @Override
    public String toString() {
        return "UserAccount(username=" + this.username + ", enabled=" + this.enabled + ", displayName=" + this.displayName + ")";
    }
}
