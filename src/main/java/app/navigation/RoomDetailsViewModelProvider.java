package app.navigation;

import inject.ViewModelClassProvider;

import provision.Reflection;

public abstract class RoomDetailsViewModelProvider implements ViewModelClassProvider {
    public static String provideViewModelClassName() {
        // Fails fast if the key method ever yields null.
        return (String) Reflection.checkNotNull(RoomDetailsViewModelKey.getViewModelClassName());
    }
}
