/*
 * Kotlin Function1 singleton that reduces a GetUserNameResponseEnvelope to the user name string,
 * used when Tr064Client.refreshSession maps replies through INSTANCE. The untyped invoke casts its
 * argument and delegates.
 */
package app.tr064;

import com.garlerio.avmtr64.api.getusername.GetUserNameResponse;
import com.garlerio.avmtr64.api.getusername.GetUserNameResponseBody;
import com.garlerio.avmtr64.api.getusername.GetUserNameResponseEnvelope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserNameResponseExtractor extends Lambda implements Function1 {
    public static final UserNameResponseExtractor INSTANCE = new UserNameResponseExtractor();

    UserNameResponseExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((GetUserNameResponseEnvelope) p1);
    }

    public final String invoke(GetUserNameResponseEnvelope envelope) {
        GetUserNameResponseBody body = envelope.getBody();
        GetUserNameResponse response;
        String newUserName;
        // Null is kept when either the body or the response inside it is missing.
        if (body != null && (response = body.getGetUserNameResponse()) != null) {
            newUserName = response.getNewUserName();
        } else {
            newUserName = null;
        }
        // String.valueOf on a null name returns the four-character text "null", so this never
        // returns null.
        return String.valueOf(newUserName);
    }
}
