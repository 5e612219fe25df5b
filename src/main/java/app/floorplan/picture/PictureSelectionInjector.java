/*
 * Declares the member-injection method that the fragment base calls on its generated component to
 * fill in the fragment.
 */
package app.floorplan.picture;

import com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionFragment;

public interface PictureSelectionInjector {
  void injectPictureSelectionFragment(PictureSelectionFragment pictureSelectionFragment);
}
