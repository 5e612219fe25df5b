package app.tr064;

import com.garlerio.avmtr64.api.getuserlist.GetUserListResponse;
import com.garlerio.avmtr64.api.getuserlist.GetUserListResponseBody;
import com.garlerio.avmtr64.api.getuserlist.GetUserListResponseEnvelope;

import re.l_2;
import collections.p_2;

final class UserListResponseExtractor extends p_2 implements l_2 {
    public static final UserListResponseExtractor INSTANCE = new UserListResponseExtractor();

    UserListResponseExtractor() {
        super(1);
    }

    @Override
    public Object U(Object p1) {
        return invoke((GetUserListResponseEnvelope) p1);
    }

    /**
     * Returns null when the envelope has no body. A null envelope throws NullPointerException.
     */
    public final GetUserListResponse invoke(GetUserListResponseEnvelope envelope) {
        GetUserListResponseBody body = envelope.getBody();
        return body != null ? body.getGetUserListResponse() : null;
    }
}
