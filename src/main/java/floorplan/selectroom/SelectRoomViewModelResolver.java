/*
 * Supplies the ViewModel class name through Dagger's provides null check, so a null name would
 * fail at once rather than later.
 */
package floorplan.selectroom;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SelectRoomViewModelResolver implements Provider {
    public static String resolveViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(SelectRoomViewModelName.viewModelClassName());
    }
}
