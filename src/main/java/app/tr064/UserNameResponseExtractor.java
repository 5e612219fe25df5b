package app.tr064;

import com.garlerio.avmtr64.api.getusername.GetUserNameResponse;
import com.garlerio.avmtr64.api.getusername.GetUserNameResponseBody;
import com.garlerio.avmtr64.api.getusername.GetUserNameResponseEnvelope;

import re.l_2;
import collections.p_2;

final class UserNameResponseExtractor extends p_2 implements l_2 {
    public static final UserNameResponseExtractor INSTANCE = new UserNameResponseExtractor();

    UserNameResponseExtractor() {
        super(1);
    }

    @Override
    public Object U(Object p1) {
        return invoke((GetUserNameResponseEnvelope) p1);
    }

    public final String invoke(GetUserNameResponseEnvelope envelope) {
        GetUserNameResponseBody body = envelope.getBody();
        GetUserNameResponse response;
        String newUserName;
        if (body != null && (response = body.getGetUserNameResponse()) != null) {
            newUserName = response.getNewUserName();
        } else {
            newUserName = null;
        }
        // A missing body or response gives the string "null", never a Java null, because
        // String.valueOf receives a null reference as an Object.
        return String.valueOf(newUserName);
    }
}
