package app.ui.editpreset;

// Supplies the view model's class name as its key
public abstract class EditLampPresetViewModelKeyProvider implements ce.a_2 {
   public static String viewModelKey() {
      return (String)zc.d_2.d(EditLampPresetViewModelClassName.className());
   }
}
