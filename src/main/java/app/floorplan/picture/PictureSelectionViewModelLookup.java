/*
 * Provides the view model class name for the picture selection screen, and fails if the supplied
 * name is null.
 */
package app.floorplan.picture;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PictureSelectionViewModelLookup implements Provider {

    public static String getViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(PictureSelectionViewModelNames.getViewModelClassName());
    }
}
