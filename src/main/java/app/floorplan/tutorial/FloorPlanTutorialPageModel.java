/*
 * Describes one tutorial page as a page name plus four ints for the image, title, body and button
 * title. It is Serializable so that FloorPlanTutorialPagerAdapter can put it in a fragment
 * argument bundle, and equals and hashCode both cover all five fields.
 */
package app.floorplan.tutorial;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FloorPlanTutorialPageModel implements Serializable {
  private final int bodyRes;
  private final int buttonTitleRes;
  private final int imageRes;
  private final String pageName;
  private final int titleRes;

  public FloorPlanTutorialPageModel(String pageName, int imageRes, int titleRes, int bodyRes, int buttonTitleRes) {
    // Rejecting a null name here is what lets hashCode call pageName.hashCode without a null
    // check.
    Intrinsics.checkNotNullParameter(pageName, "pageName");
    this.pageName = pageName;
    this.imageRes = imageRes;
    this.titleRes = titleRes;
    this.bodyRes = bodyRes;
    this.buttonTitleRes = buttonTitleRes;
  }

  public final int getBodyRes() {
    return this.bodyRes;
  }

  public final int getButtonTitleRes() {
    return this.buttonTitleRes;
  }

  public final int getImageRes() {
    return this.imageRes;
  }

  public final String getPageName() {
    return this.pageName;
  }

  public final int getTitleRes() {
    return this.titleRes;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FloorPlanTutorialPageModel)) {
      return false;
    }
    FloorPlanTutorialPageModel floorPlanTutorialPageModel = (FloorPlanTutorialPageModel) obj;
    if (!Intrinsics.areEqual(this.pageName, floorPlanTutorialPageModel.pageName)) {
      return false;
    }
    if (this.imageRes != floorPlanTutorialPageModel.imageRes) {
      return false;
    }
    if (this.titleRes != floorPlanTutorialPageModel.titleRes) {
      return false;
    }
    if (this.bodyRes != floorPlanTutorialPageModel.bodyRes) {
      return false;
    }
    return this.buttonTitleRes == floorPlanTutorialPageModel.buttonTitleRes;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31, and overflow wraps. For example, a name hash of 1 with
    // ints 2, 3, 4 and 5 gives 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, and 31810*31+5=986115.
    return (((((((this.pageName.hashCode() * 31) + Integer.hashCode(this.imageRes)) * 31) + Integer.hashCode(this.titleRes)) * 31) + Integer.hashCode(this.bodyRes)) * 31) + Integer.hashCode(this.buttonTitleRes);
  }

  @Override
  public String toString() {
    return "FloorPlanTutorialPageModel(pageName=" + this.pageName + ", imageRes=" + this.imageRes + ", titleRes=" + this.titleRes + ", bodyRes=" + this.bodyRes + ", buttonTitleRes=" + this.buttonTitleRes + ")";
  }
}
