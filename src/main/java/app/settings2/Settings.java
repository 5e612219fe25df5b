/*
 * Defines the app's stored user settings: two float conversion factors, a floor plan tutorial
 * flag, a color wheel selection flag, and a list of colors picked on the color wheel, plus clear
 * to reset all of them.
 */
package app.settings2;

import java.util.List;

public interface Settings {
    public void clear();

    float getEmissionConv();

    void setShowFloorPlanTutorial(boolean showFloorPlanTutorial);

    boolean isColorSelectionTypeColorWheel();

    void setEmissionConv(float emissionConv);

    void setCostConv(float costConv);

    void setColorWheelHistoryColors(List colorWheelHistoryColors);

    void setColorSelectionTypeColorWheel(boolean colorSelectionTypeColorWheel);

    List getColorWheelHistoryColors();

    float getCostConv();

    boolean isShowFloorPlanTutorial();
}
