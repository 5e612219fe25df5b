package app.weltetia;

import inject.ViewModelClassProvider;

import provision.Reflection;

public abstract class WelteTiaViewModelProvider implements ViewModelClassProvider {
    public static String provideViewModelClassName() {
        // Fails fast if the key method ever yields null.
        return (String) Reflection.checkNotNull(WelteTiaViewModelKey.getViewModelClassName());
    }
}
