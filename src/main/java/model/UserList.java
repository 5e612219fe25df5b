package model;

import com.gitlab.mvysny.konsumexml.Konsumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One user of the box's user list. The list arrives from X_AVM-DE_GetUserList as the text
 * {@code <List><Username>name</Username>...</List>}; Companion.read turns it into one entry per
 * Username element, in document order.
 */
public final class UserList {
    public static final Companion Companion = new Companion();
    private final String name;

    public UserList(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the List root element; a list without Username elements gives an empty list.
         */
        public final List<UserList> read(Konsumer konsumer) {
            Intrinsics.checkNotNullParameter(konsumer, "konsumer");
            List<String> names = konsumer.child("List", list -> list.childrenText("Username", 0, Integer.MAX_VALUE));
            List<UserList> users = new ArrayList<>(names.size());
            for (String name : names) {
                users.add(new UserList(name));
            }
            return users;
        }
    }
}
