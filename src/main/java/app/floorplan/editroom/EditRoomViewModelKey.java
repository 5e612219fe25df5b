package app.floorplan.editroom;

public abstract class EditRoomViewModelKey implements ce.a_2 {
   /**
    * Derived from the class name, so renaming the view model changes this key.
    */
   public static String getViewModelKey() {
      return (String)zc.d_2.d(EditRoomViewModelName.getViewModelClassName());
   }
}
