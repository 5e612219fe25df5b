package floorplan.selectroom;

import daggerinternal.Reflection;

import viewmodelkeys.ViewModelClassProvider;

public abstract class SelectRoomViewModelResolver implements ViewModelClassProvider {
    /**
     * Returns the same name, checked for non-null first.
     */
    public static String resolveViewModelClassName() {
        return (String) Reflection.checkNotNull(SelectRoomViewModelName.viewModelClassName());
    }
}
