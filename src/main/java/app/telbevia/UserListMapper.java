/*
 * Turns a user-list response into a java.util.List by parsing its embedded XML text with Konsumer
 * and UserList.Companion.read, for getUserList's map step. The reader is closed on both the
 * success and the failure path, and a fresh ArrayList is returned unless parsing throws.
 */
package app.telbevia;

import com.garlerio.avmtr64.api.getuserlist.GetUserListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.UserList;

import com.gitlab.mvysny.konsumexml.Konsumer;
import com.gitlab.mvysny.konsumexml.KonsumerUtilsKt;

final class UserListMapper extends Lambda implements Function1 {
    public static final UserListMapper INSTANCE = new UserListMapper();

    UserListMapper() {
        super(1);
    }

    public final List invoke(GetUserListResponse getUserListResponse) {
        String userList;
        List users = new ArrayList<>();
        Konsumer xmlEventReader = null;
        // A null response or null list text skips parsing, which leaves the reader null and the
        // result empty.
        if (getUserListResponse != null && (userList = getUserListResponse.getUserList()) != null) {
            xmlEventReader = KonsumerUtilsKt.konsumeXml(userList);
        }
        List read;
        if (xmlEventReader != null) {
            try {
                read = UserList.Companion.read(xmlEventReader);
            } catch (Throwable throwable) {
                // Close the reader with the failure attached, then rethrow it.
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(xmlEventReader, throwable);
                }
            }
        } else {
            read = null;
        }
        // Closes the reader after a successful read; closeFinally does nothing on a null receiver,
        // so the path without XML passes through as well.
        CloseableKt.closeFinally(xmlEventReader, null);
        // A null result from read adds nothing, so callers get a list that may be empty.
        if (read != null) {
            users.addAll((Collection) read);
        }
        return users;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((GetUserListResponse) o);
    }
}
