package com.garlerio.smarthome;

import com.garlerio.core.repository.database.SmartHomeDatabase;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Runs work off the main thread: Room refuses queries there, and it is the test's thread under Robolectric. */
public final class OffMain {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "off-main");
        thread.setDaemon(true);
        return thread;
    });

    private OffMain() {
    }

    public static <T> T call(Callable<T> work) throws Exception {
        try {
            return WORKERS.submit(work).get(30, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** A new database seeds its floor, presets and default rooms in the background: waits until it has. */
    public static void awaitSeeding(SmartHomeDatabase database) throws Exception {
        call(() -> {
            database.awaitSeeding();
            return null;
        });
    }
}
