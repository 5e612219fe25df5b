/*
 * List item model for one consent section, resolving its title and description strings once at
 * construction through the ResourceProvider and binding them to the section layout.
 */
package app.consent;

import com.garlerio.smarthome.R;

import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

/**
 * Consent overview item that displays a title and description for one section.
 */
public final class ConsentSectionItem extends ThemedItemModel {
    private final String title;
    private final String description;
    private int layoutRes = R.layout.layout_consent_overview_section;
    private final int bindingVariable;
    
    public ConsentSectionItem(int titleRes, int descriptionRes, ResourceProvider resourcesProvider) {
        super(resourcesProvider);
        bindingVariable = 8;
        title = resourcesProvider.getString(titleRes);
        description = resourcesProvider.getString(descriptionRes);
    }
    
    public final String getDescription() {
        return description;
    }
    
    public final String getTitle() {
        return title;
    }
    
    @Override
    public int getItemId() {
        // The item id is derived from the title text, so two sections with the same title get the
        // same id.
        return title.hashCode();
    }
    
    @Override
    public int getLayoutId() {
        return layoutRes;
    }
    
    @Override
    public int getSpanCount() {
        // Returns the bindingVariable field, which the constructor fixes at 8.
        return bindingVariable;
    }
}
