/*
 * Turns one FloorPlanTutorialPageModel into displayable LiveData: bindPage resolves its title,
 * body and image resource ids through the ResourceProvider and pushes the results.
 */
package com.garlerio.smarthome.ui.floorplan.tutorial;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import app.floorplan.tutorial.FloorPlanTutorialPageModel;
import app.resources.ResourceProvider;

public final class FloorPlanTutorialPageViewModel extends BaseViewModel {

    public FloorPlanTutorialPageViewModel(ResourceProvider resourcesProvider) {
        super();
        this.resourcesProvider = resourcesProvider;
        title = new MutableLiveData();
        body = new MutableLiveData();
        image = new MutableLiveData();
    }

    private final ResourceProvider resourcesProvider;

    private final MutableLiveData title;

    private final MutableLiveData body;

    private final MutableLiveData image;

    public final MutableLiveData getTitle() { return title; }

    /**
     * Returns the same LiveData as getTitle, so both names observe the page title.
     */
    public final MutableLiveData getHeadline() { return title; }

    public final MutableLiveData getBody() { return body; }

    public final MutableLiveData getImage() { return image; }

    /**
     * Uses setValue, so it must be called on the main thread; it replaces all three values on each
     * call.
     */
    public final void bindPage(FloorPlanTutorialPageModel pageModel) {
        title.setValue(resourcesProvider.getString(pageModel.getTitleRes()));
        body.setValue(resourcesProvider.getString(pageModel.getBodyRes()));
        image.setValue(resourcesProvider.getDrawable(pageModel.getImageRes()));
    }
}
