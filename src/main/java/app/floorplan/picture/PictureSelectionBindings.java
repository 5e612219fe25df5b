/*
 * Gives dependency injection a static entry point that sets the page tracker field directly on a
 * picture selection fragment.
 */
package app.floorplan.picture;

import com.garlerio.smarthome.ui.floorplan.pictureselection.PictureSelectionFragment;

import app.navigation3.PageTracker;

public abstract class PictureSelectionBindings {

  public static void injectTracker(PictureSelectionFragment fragment,
                                   PageTracker tracker) {
    fragment.tracker = tracker;
  }
}
