/*
 * Static helpers for data-binding observables and LiveData: plain setters, a change-only setter
 * and a one-shot observer.
 */
package app.common;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveDataExtKt {
    public static final void setBooleanValue(ObservableBoolean observableBoolean, boolean value) {
        Intrinsics.checkNotNullParameter(observableBoolean, "<this>");
        observableBoolean.set(value);
    }

    public static final void setIntValue(androidx.databinding.ObservableInt observableInt, int value) {
        Intrinsics.checkNotNullParameter(observableInt, "<this>");
        observableInt.set(value);
    }

    /**
     * areEqual also treats two nulls as equal, so observers hear nothing when the stored value
     * already equals the new one.
     */
    public static final void setValueIfChanged(MutableLiveData mutableLiveData, Object value) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        if (Intrinsics.areEqual(mutableLiveData.getValue(), value)) {
            return;
        }
        mutableLiveData.setValue(value);
    }

    // Delivers the first non-null value to the observer, then unregisters itself.
    public static final void observeOnce(final LiveData liveData, final Function1 observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // observeForever ties to no lifecycle, so the observer stays registered until a non-null
        // value arrives.
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                if (value != null) {
                    observer.invoke(value);
                    // The observer needs the anonymous instance as this to remove itself, and it
                    // does so only after delivering a value; null values leave it registered.
                    liveData.removeObserver(this);
                }
            }
        });
    }
}
