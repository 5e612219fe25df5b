/*
 * Returns RoomDetailsOptionsViewModelKey's class name after Dagger's null check.
 */
package app.navigation;


import dagger.internal.Preconditions;

public abstract class RoomDetailsOptionsViewModelProvider {
    public static String provideViewModelClassName() {
        return (String) Preconditions.checkNotNull(RoomDetailsOptionsViewModelKey.getViewModelClassName());
    }
}
