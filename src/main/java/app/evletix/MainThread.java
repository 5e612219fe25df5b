/*
 * Process-wide holder for the main looper's thread and a Handler bound to that looper, both
 * created once in the static initializer. Callers compare the current thread against it and post
 * work through the handler.
 */
package app.evletix;

import android.os.Handler;
import android.os.Looper;

public final class MainThread
{
    private static final Handler handler;
    public static final MainThread INSTANCE;
    private static final Thread mainThread;

    private MainThread() {
    }

    public final Handler getHandler() {
        return MainThread.handler;
    }

    public final Thread getMainThread() {
        return MainThread.mainThread;
    }

    static {
        INSTANCE = new MainThread();
        handler = new Handler(Looper.getMainLooper());
        final Thread thread = Looper.getMainLooper().getThread();
        mainThread = thread;
    }
}
