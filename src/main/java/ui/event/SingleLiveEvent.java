/*
 * LiveData variant that hands each dispatched value to at most one observer call. dispatchValue
 * moves to the main thread, then either sets the value at once while the LiveData is active or
 * parks it in a queue; onActive drains that queue through setValue. setValue raises the notified
 * flag, and the wrapper installed by observe lowers it on the first delivery, so later deliveries
 * of the same value are dropped.
 */
package ui.event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class SingleLiveEvent extends MutableLiveData {
	// Delivers a value only once after it has been set.
	private static final void notifyObserver(SingleLiveEvent this$0, Observer observer, Object t) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(observer, "$observer");
		// compareAndSet flips the flag atomically, so only the first callback after a setValue
		// sees true. With two observers, the second one gets nothing.
		if (this$0.notified.compareAndSet(true, false)) {
			observer.onChanged(t);
		}

	}

	private final void runOnMainThread(Function0 f) {
		final MainThread mainThread = MainThread.INSTANCE;
		// Thread identity decides the path: on the main thread the action runs at once, otherwise
		// it is posted to the main-looper Handler and runs later.
		if (Intrinsics.areEqual(mainThread.getMainThread(), Thread.currentThread())) {
			f.invoke();
		} else {
			mainThread.getHandler().post(() -> invokeAction(f));
		}

	}

	private static final void invokeAction(Function0 f) {
		Intrinsics.checkNotNullParameter(f, "$f");
		f.invoke();
	}

	public void observe(LifecycleOwner owner, final Observer observer) {

		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		if (this.hasObservers()) {
			Timber.Forest.w("Multiple observers registered but only one will be notified of changes.");
		}

		final SingleLiveEvent self = SingleLiveEvent.this;
		super.observe(owner, (Observer) (t) -> {
			notifyObserver(self, observer, t);
		});
	}

	protected void onActive() {
		super.onActive();
		// Set before draining, so values dispatched during the drain go straight to setValue
		// instead of back into the queue.
		this.pending = true;

		while (!this.queue.isEmpty()) {
			// remove takes from the head, so queued values are replayed in the order they were
			// dispatched.
			this.setValue(this.queue.remove());
		}

	}

	protected void onInactive() {
		super.onInactive();
		this.pending = false;
	}

	public void setValue(Object t) {
		// Must come before super.setValue, which may deliver at once to the wrapper that checks
		// this flag.
		this.notified.set(true);
		super.setValue(t);
	}

	public static final boolean isPending(SingleLiveEvent event) {
		return event.pending;
	}

	public static final Queue getQueue(SingleLiveEvent event) {
		return event.queue;
	}

	public final void dispatchValue(final Object value) {
		class PostValueTask extends Lambda implements Function0 {
			public final void dispatch() {
				// pending is false before the first onActive and after onInactive, so in those
				// periods values wait in the queue.
				if (pending) {
					SingleLiveEvent.this.setValue(value);
				} else {
					queue.add(value);
				}
			}

			PostValueTask() {
				super(0);
			}

			@Override
			public Object invoke() {
				dispatch();
				return Unit.INSTANCE;
			}
		}

		this.runOnMainThread(new PostValueTask());
	}

	public static final class MainThread {
		private MainThread() {
		}

		public final Thread getMainThread() {
			return mainThread;
		}

		public final Handler getHandler() {
			return mainHandler;
		}

		public static final MainThread INSTANCE = new MainThread();

		private static final Handler mainHandler = new Handler(Looper.getMainLooper());

		public static final int stable;

		private static final Thread mainThread;

		static {
			mainThread = Looper.getMainLooper().getThread();
			Intrinsics.checkNotNullExpressionValue(mainThread, "getMainLooper().thread");
			stable = 8;
		}
	}

	private boolean pending;

	/**
	 * 128 is only the initial capacity; ArrayDeque grows, so the queue has no fixed bound.
	 */
	private final Queue queue = (Queue) (new ArrayDeque(128));

	private final AtomicBoolean notified = new AtomicBoolean(false);
}
