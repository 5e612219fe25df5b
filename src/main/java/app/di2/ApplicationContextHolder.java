/*
 * Wraps a Context so Hilt's Contexts.getApplication can resolve the owning Application from it on
 * request.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextHolder {

    private final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context;
    }

    Application getApplication() {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
