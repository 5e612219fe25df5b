/*
 * Supplies WelteTiaViewModelKey's class name after Dagger's provides-method null check.
 */
package app.weltetia;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class WelteTiaViewModelProvider implements Provider {
    public static String provideViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(WelteTiaViewModelKey.getViewModelClassName());
    }
}
