/*
 * Keeps the current colour mode in a LiveData that holds one of three singleton Mode variants,
 * starting with LightMode. updateMode turns an index and the colour-wheel setting into a variant
 * and publishes it, and getMode reads it back. Callbacks registered through observe can later be
 * detached by passing the same callback to observeChanges.
 */
package app.dralalin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.settings2.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public final class ColorModeStore {
    private final MutableLiveData<Mode> modeLiveData = new MutableLiveData<>(LightMode.instance);
    /**
     * Maps each callback to its LiveData wrapper, because removeObserver needs the exact wrapper
     * instance that was registered.
     */
    private final Map<Function1<? super Mode, Unit>, Observer<Mode>> observers = new HashMap<>();

    private Mode resolveMode(int modeState, Settings appPreference) {
        boolean isLight = modeState == 0;
        boolean colorWheel = appPreference.isColorSelectionTypeColorWheel();
        // Index 0 with the colour-wheel setting gives SystemMode, index 0 without it gives
        // LightMode, and any other index, such as 1 or -1, gives DarkMode.
        return isLight && colorWheel ? SystemMode.instance : isLight ? LightMode.instance : DarkMode.instance;
    }

    public final void observe(@NotNull final Function1<? super Mode, Unit> observer) {
        Observer<Mode> wrapper = mode -> observer.invoke(mode);
        observers.put(observer, wrapper);
        // observeForever binds to no lifecycle, so the wrapper stays active until observeChanges
        // removes it.
        modeLiveData.observeForever(wrapper);
    }

    public final void observeChanges(@NotNull final Function1<? super Mode, Unit> observer) {
        Observer<Mode> wrapper = observers.remove(observer);
        if (wrapper != null) {
            modeLiveData.removeObserver(wrapper);
        }
    }

    public final void updateMode(int modeIndex, @NotNull Settings appPreference) {
        // setValue is LiveData's main-thread update, so this must be called on the main thread.
        modeLiveData.setValue(resolveMode(modeIndex, appPreference));
    }

    @NotNull
    public final Mode getMode() {
        Mode modeValue = modeLiveData.getValue();
        return modeValue == null ? LightMode.instance : modeValue;
    }

    public abstract static class Mode {
        private Mode() {
        }

        // Private constructor defines the closed set of variants
    }

    public static final class LightMode extends Mode {
        public static final LightMode instance = new LightMode();

        private LightMode() {
            super();
        }
    }

    public static final class DarkMode extends Mode {
        public static final DarkMode instance = new DarkMode();

        private DarkMode() {
            super();
        }
    }

    public static final class SystemMode extends Mode {
        public static final SystemMode instance = new SystemMode();

        private SystemMode() {
            super();
        }
    }
}
