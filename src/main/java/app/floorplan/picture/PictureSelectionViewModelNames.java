/*
 * Returns the fully qualified class name of the picture selection view model as a constant.
 */
package app.floorplan.picture;

public abstract class PictureSelectionViewModelNames {

    public static String getViewModelClassName() {
        return "com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionViewModel";
    }
}
