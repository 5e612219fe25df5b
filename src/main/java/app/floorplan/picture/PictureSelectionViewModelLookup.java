package app.floorplan.picture;

import zc.d_2;

import ce.a_2;

public abstract class PictureSelectionViewModelLookup implements a_2 {

    public static String getViewModelName() {
        return (String) d_2.d(PictureSelectionViewModelNames.getViewModelClassName());
    }
}
