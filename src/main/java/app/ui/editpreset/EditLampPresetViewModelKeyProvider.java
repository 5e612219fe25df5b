package app.ui.editpreset;

// Supplies the view model's class name as its key
public abstract class EditLampPresetViewModelKeyProvider implements javax.inject.Provider {
   public static String viewModelKey() {
      return (String)dagger.internal.Preconditions.checkNotNullFromProvides(EditLampPresetViewModelClassName.className());
   }
}
