/*
 * Base for scrollers tied to one XRecyclerView; an atomic flag makes the subclass hooks run only
 * on real start and stop transitions.
 */
package app.evletix;

import com.garlerio.core.recyclerview.XRecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseScroller
{
    private final XRecyclerView recyclerView;
    private final AtomicBoolean running;

    public BaseScroller(final XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.running = new AtomicBoolean(false);
    }

    protected final XRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    protected abstract void onStart();

    protected abstract void onStop();

    /**
     * compareAndSet lets only the first of several callers run onStart; later start calls do
     * nothing until stop succeeds.
     */
    public void start() {
        if (this.running.compareAndSet(false, true)) {
            this.onStart();
        }
    }

    /**
     * stop before any start, or a second stop, finds the flag false and skips onStop.
     */
    public void stop() {
        if (this.running.compareAndSet(true, false)) {
            this.onStop();
        }
    }
}
