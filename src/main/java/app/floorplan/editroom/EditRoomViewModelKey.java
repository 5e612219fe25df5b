/*
 * Supplies the edit-room view-model class name as a key, throwing if the name source returns null.
 */
package app.floorplan.editroom;

public abstract class EditRoomViewModelKey implements javax.inject.Provider {
   public static String getViewModelKey() {
      return (String)dagger.internal.Preconditions.checkNotNullFromProvides(EditRoomViewModelName.getViewModelClassName());
   }
}
