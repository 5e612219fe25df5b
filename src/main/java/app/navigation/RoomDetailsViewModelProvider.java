/*
 * Returns RoomDetailsViewModelKey's class name, passed through Dagger's null check first.
 */
package app.navigation;


import dagger.internal.Preconditions;

public abstract class RoomDetailsViewModelProvider {
    public static String provideViewModelClassName() {
        return (String) Preconditions.checkNotNull(RoomDetailsViewModelKey.getViewModelClassName());
    }
}
