/*
 * Checks the login response ChallengeLoginMapper builds from a box challenge: an MD5-style
 * challenge, a two-round PBKDF2 challenge, and incomplete or missing challenges.
 */
package home.automation.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.crypto.HashException;
import com.garlerio.avmha.api.data.SessionInfo;
import io.reactivex.rxjava3.core.Single;
import org.junit.Test;
import session.Session;

/** The login response that the client computes from the box's challenge, for each hash kind. */
public class ChallengeLoginMapperTest {
    private static String respond(String challenge, String password) {
        SessionInfo info = new SessionInfo();
        info.setChallenge(challenge);
        Session.NewSession session = new Session.NewSession("http://box/", "box", null, null, "user", password, null, null, false);
        // Only the challenge and the password vary; the remaining session fields are fixed values
        // and nulls, and blockingGet waits for the single response.
        return ((Single<String>) new ChallengeLoginMapper(session).toLogin(info)).blockingGet();
    }

    @Test
    public void md5ChallengeHashesUtf16leOfChallengeAndPassword() {
        // The response is the challenge, a dash, then 32 hex digits; the non-ASCII password
        // exercises the text encoding.
        assertEquals("1234567z-9e224a41eeefa284df7bb0f26c2913e2", respond("1234567z", "\u00e4bc"));
    }

    @Test
    public void pbkdf2ChallengeRunsBothRoundsAndPrefixesTheSecondSalt() {
        // The five $-separated parts hold two iteration and salt pairs after the leading 2; the
        // response is the last salt, a dollar sign, then 64 hex digits.
        assertEquals("5A1722$1798a1672bca7c6463d6b245f82b53703b0f50813401b03e4045a5861e689adb",
                respond("2$10000$5A1711$2000$5A1722", "1example!"));
    }

    @Test
    public void challengeWithoutAllPbkdf2PartsOrMissingIsRefused() {
        // Three parts, or no challenge at all, must raise HashException instead of yielding a
        // response.
        assertThrows(HashException.class, () -> respond("2$10000$5A1711", "secret"));
        assertThrows(HashException.class, () -> respond(null, "secret"));
    }
}
