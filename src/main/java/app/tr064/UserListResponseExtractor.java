/*
 * Kotlin Function1 singleton that unwraps a GetUserListResponseEnvelope to its
 * GetUserListResponse, used when Tr064Client.logout maps replies through INSTANCE. The untyped
 * invoke casts its argument and delegates.
 */
package app.tr064;

import com.garlerio.avmtr64.api.getuserlist.GetUserListResponse;
import com.garlerio.avmtr64.api.getuserlist.GetUserListResponseBody;
import com.garlerio.avmtr64.api.getuserlist.GetUserListResponseEnvelope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserListResponseExtractor extends Lambda implements Function1 {
    public static final UserListResponseExtractor INSTANCE = new UserListResponseExtractor();

    UserListResponseExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((GetUserListResponseEnvelope) p1);
    }

    public final GetUserListResponse invoke(GetUserListResponseEnvelope envelope) {
        GetUserListResponseBody body = envelope.getBody();
        // A missing body yields null instead of throwing.
        return body != null ? body.getGetUserListResponse() : null;
    }
}
