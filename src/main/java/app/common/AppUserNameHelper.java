/*
 * Builds a display name for a new app user from a localized string resource, the device model and
 * a random six-digit number, and tests whether a user name fits one fixed pattern. One shared
 * instance serves both calls and holds no state.
 */
package app.common;

import android.os.Build;

import app.resources.ResourceProvider;

import com.garlerio.smarthome.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Allows to create a meaningful app user name
 */
public final class AppUserNameHelper {

    public static final AppUserNameHelper INSTANCE = new AppUserNameHelper();

    private AppUserNameHelper() {
    }

    public final String createAppUserName(ResourceProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Random.nextInt excludes its upper bound, so the number is in 100000..999998 and always
        // has six digits.
        return provider.getFormattedString(R.string.initial_setup_app_user_display_name, Build.MODEL, Random.Default.nextInt(100000, 999999));
    }

    public final boolean isTelbeViaUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        // matches() needs the whole name to fit, so "fritz1234" passes but "fritz12345" and
        // "xfritz1234" do not.
        return Pattern.compile("fritz[0-9]{4}").matcher(userName).matches();
    }

}
