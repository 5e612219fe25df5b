/*
 * Forwards ObservableList change events to a RecyclerView adapter as the matching notify calls. It
 * holds the adapter through a WeakReference, so the registered listener does not keep the adapter
 * reachable. Each callback notifies directly when it runs on the main looper's thread. From any
 * other thread, or when the direct call throws, the same notification is posted to the main
 * handler. Once the adapter has been collected, every notification, direct or posted, does
 * nothing. The list argument of each callback is ignored; only the positions and counts are
 * forwarded.
 */
package app.evletix;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public final class AdapterChangeListener extends ObservableList.OnListChangedCallback
{
    /**
     * May be null; every callback checks for null before reading it.
     */
    private final ArrayList items;
    /**
     * Read afresh in every callback and every posted runnable, so a collected adapter is noticed
     * at the moment of use.
     */
    private final WeakReference<RecyclerView.Adapter> adapterRef;

    public AdapterChangeListener(final RecyclerView.Adapter adapter, final ArrayList items) {
        this.items = items;
        this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onChanged(final ObservableList list) {
        // MainThread records the main looper's thread once, so this compares the caller against
        // that fixed thread rather than asking the looper each time.
        if (Objects.equals(MainThread.INSTANCE.getMainThread(), Thread.currentThread())) {
            try {
                final RecyclerView.Adapter adapter = this.adapterRef.get();
                if (adapter != null) {
                    // A full data-set change rebinds every visible row, because the event carries
                    // no range.
                    adapter.notifyDataSetChanged();
                }
            }
            catch (Exception ex) {
                // Retry later on the main looper if notifying directly failed
                MainThread.INSTANCE.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        // The adapter is looked up again when the runnable runs, because it may be
                        // collected between posting and running.
                        final RecyclerView.Adapter adapter = adapterRef.get();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
        else {
            // RecyclerView adapter notifications belong on the main thread, so calls from other
            // threads are queued on its looper and run in the order they were posted.
            MainThread.INSTANCE.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    final RecyclerView.Adapter adapter = adapterRef.get();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        final ArrayList items = this.items;
        if (items != null) {
            for (final WeakReference reference : (Iterable<WeakReference>) items) {
                if (reference.get() != null) continue;
            }
        }
    }

    @Override
    public void onItemRangeChanged(final ObservableList list, final int positionStart, final int itemCount) {
        if (Objects.equals(MainThread.INSTANCE.getMainThread(), Thread.currentThread())) {
            try {
                final RecyclerView.Adapter adapter = this.adapterRef.get();
                if (adapter != null) {
                    // The range is passed on unchanged; the adapter must already reflect the
                    // changed items when this runs.
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
            }
            catch (Exception ex) {
                // Same fallback as in onChanged; positionStart and itemCount are captured, so the
                // posted runnable reports the same range even if later events arrive first.
                MainThread.INSTANCE.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        final RecyclerView.Adapter adapter = adapterRef.get();
                        if (adapter != null) {
                            adapter.notifyItemRangeChanged(positionStart, itemCount);
                        }
                    }
                });
            }
        }
        else {
            MainThread.INSTANCE.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    final RecyclerView.Adapter adapter = adapterRef.get();
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(positionStart, itemCount);
                    }
                }
            });
        }
        final ArrayList items = this.items;
        if (items != null) {
            for (final WeakReference reference : (Iterable<WeakReference>) items) {
                if (reference.get() != null) continue;
            }
        }
    }

    @Override
    public void onItemRangeInserted(final ObservableList list, final int positionStart, final int itemCount) {
        if (Objects.equals(MainThread.INSTANCE.getMainThread(), Thread.currentThread())) {
            try {
                final RecyclerView.Adapter adapter = this.adapterRef.get();
                if (adapter != null) {
                    // For an insertion, the adapter's item count must already include the new
                    // items when this notify runs, whether directly or from the handler.
                    adapter.notifyItemRangeInserted(positionStart, itemCount);
                }
            }
            catch (Exception ex) {
                MainThread.INSTANCE.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        final RecyclerView.Adapter adapter = adapterRef.get();
                        if (adapter != null) {
                            adapter.notifyItemRangeInserted(positionStart, itemCount);
                        }
                    }
                });
            }
        }
        else {
            MainThread.INSTANCE.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    final RecyclerView.Adapter adapter = adapterRef.get();
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(positionStart, itemCount);
                    }
                }
            });
        }
        final ArrayList items = this.items;
        if (items != null) {
            for (final WeakReference reference : (Iterable<WeakReference>) items) {
                if (reference.get() != null) continue;
            }
        }
    }

    @Override
    public void onItemRangeMoved(final ObservableList list, final int fromPosition, final int toPosition, final int itemCount) {
        if (Objects.equals(MainThread.INSTANCE.getMainThread(), Thread.currentThread())) {
            try {
                final RecyclerView.Adapter adapter = this.adapterRef.get();
                if (adapter != null) {
                    // A moved block is expanded into one notifyItemMoved per item: from 4 to 10
                    // with itemCount 3 sends (4,10), (5,11), (6,12); an itemCount of zero sends
                    // nothing.
                    for (int i = 0; i < itemCount; ++i) {
                        adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            }
            catch (Exception ex) {
                MainThread.INSTANCE.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        final RecyclerView.Adapter adapter = adapterRef.get();
                        if (adapter != null) {
                            // Replays the same per-item expansion after posting, with the captured
                            // fromPosition, toPosition and itemCount.
                            for (int i = 0; i < itemCount; ++i) {
                                adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                            }
                        }
                    }
                });
            }
        }
        else {
            MainThread.INSTANCE.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    final RecyclerView.Adapter adapter = adapterRef.get();
                    if (adapter != null) {
                        for (int i = 0; i < itemCount; ++i) {
                            adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                        }
                    }
                }
            });
        }
        final ArrayList items = this.items;
        if (items != null) {
            for (final WeakReference reference : (Iterable<WeakReference>) items) {
                if (reference.get() != null) continue;
            }
        }
    }

    @Override
    public void onItemRangeRemoved(final ObservableList list, final int positionStart, final int itemCount) {
        if (Objects.equals(MainThread.INSTANCE.getMainThread(), Thread.currentThread())) {
            try {
                final RecyclerView.Adapter adapter = this.adapterRef.get();
                if (adapter != null) {
                    // For a removal, the adapter's item count must already exclude the removed
                    // items when this notify runs.
                    adapter.notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
            catch (Exception ex) {
                MainThread.INSTANCE.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        final RecyclerView.Adapter adapter = adapterRef.get();
                        if (adapter != null) {
                            adapter.notifyItemRangeRemoved(positionStart, itemCount);
                        }
                    }
                });
            }
        }
        else {
            MainThread.INSTANCE.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    final RecyclerView.Adapter adapter = adapterRef.get();
                    if (adapter != null) {
                        adapter.notifyItemRangeRemoved(positionStart, itemCount);
                    }
                }
            });
        }
        final ArrayList items = this.items;
        if (items != null) {
            for (final WeakReference reference : (Iterable<WeakReference>) items) {
                if (reference.get() != null) continue;
            }
        }
    }
}
