/*
 * Binds a hint header layout to a HeaderViewState and observes six LiveData values: title text and
 * color, description text and color, an icon, and the block's visibility. Each observable has a
 * local id from 0 to 5 and a dirty bit 1 << id; setViewModel adds bit 64 and invalidateAll sets
 * bit 128. executeBindings reads only the observables whose own bit, or 64 or 128, is set and
 * re-registers their observers. It then pushes values to the views under the same masks, so
 * unchanged views are left alone.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.heatregulator.HeaderViewState;
import com.garlerio.smarthome.R;

public class HintTitleBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the inner LinearLayout is found by id, into slot 4 of five; slots 0 to 3 come from
        // binding tags.
        viewsWithIds.put(R.id.hint_title_container, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 128.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout root;

    public HintTitleBinding(
            DataBindingComponent component,
            View view) {
        this(component,view, mapBindings(
                component,
                view,
                5,
                includes,
                viewsWithIds
        ));
    }

    private HintTitleBinding(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        // Field count 6 matches the six LiveData slots, 0 to 5, that onFieldChange dispatches.
        super(component,view,6,(TextView) objects[2],(AppCompatImageView) objects[1],(TextView) objects[3],(LinearLayout) objects[4]);

        icon.setTag(null);
        headerText.setTag(null);
        // Kept privately because only its visibility is bound, in the last step of
        // executeBindings.
        root = (RelativeLayout) objects[0];
        root.setTag(null);
        bodyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // every binding is dirty
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(HeaderViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 64 is likewise in every mask, so a new view model replaces all six observers and
            // values at once.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object object) {
        boolean found = false;
        if (8 == variableId) {
            setViewModel((HeaderViewState)object);
            found = true;
        }
        return found;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        // Each case number is the index passed to updateLiveDataRegistration for that value, and
        // its handler sets bit 1 << index; for example slot 3, the description, sets 8.
        switch (localFieldId) {
            case 0:
                return onTintChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
            case 1:
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
            case 2:
                return onHintChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
            case 3:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
            case 4:
                return onIconChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
            case 5:
                return onTextColorChanged((androidx.lifecycle.MutableLiveData)object,fieldId);
        }
        return false;
    }

    /**
     * Like the other five handlers, this one acts only on field id 0, a change of the LiveData
     * value: it marks its bit and returns true to request a rebind.
     */
    private boolean onTintChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextColorChanged(androidx.lifecycle.MutableLiveData liveData,int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // take the pending flags and reset them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderViewState viewModel = this.viewModel;
        Integer tint = null;
        int textColor = 0;
        int visibility = 0;
        String subtitle = null;
        String hint = null;
        Drawable icon = null;
        int subtitleColor = 0;
        // 255 covers every bit, so this read phase runs whenever anything is pending; each block
        // below then tests its own bit plus 64 and 128.
        if ((dirtyFlags & 255L) != 0) {
            // 193 is 128 + 64 + 1: the title color is reread only on a full refresh, a new view
            // model or a change of its own LiveData.
            if ((dirtyFlags & 193L) != 0) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getTitleTextColor();
                }
                updateLiveDataRegistration(0,liveData);
                if (liveData != null) {
                    tint = liveData.getValue();
                }
                // safeUnbox maps a null value to 0, so a missing color gives the fully transparent
                // color int.
                textColor = ViewDataBinding.safeUnbox(tint);
            }
            if ((dirtyFlags & 194L) != 0) {
                LiveData<Integer> liveData1 = null;
                if (viewModel != null) {
                    liveData1 = viewModel.getVisibility();
                }
                updateLiveDataRegistration(1,liveData1);
                Integer visibilityValue = null;
                if (liveData1 != null) {
                    visibilityValue = liveData1.getValue();
                }
                // A null visibility unboxes to 0, which is View.VISIBLE, so the block stays shown
                // when no value exists.
                visibility = ViewDataBinding.safeUnbox(visibilityValue);
            }
            if ((dirtyFlags & 196L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getTitle();
                }
                updateLiveDataRegistration(2,liveData);
                if (liveData != null) {
                    hint = liveData.getValue();
                }
            }
            if ((dirtyFlags & 200L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDescription();
                }
                updateLiveDataRegistration(3,liveData);
                if (liveData != null) {
                    subtitle = liveData.getValue();
                }
            }
            if ((dirtyFlags & 208L) != 0) {
                LiveData<Drawable> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getIcon();
                }
                updateLiveDataRegistration(4,liveData);
                if (liveData != null) {
                    icon = liveData.getValue();
                }
            }
            // 224 is 128 + 64 + 32, the description color's own bit.
            if ((dirtyFlags & 224L) != 0) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDescriptionTextColor();
                }
                updateLiveDataRegistration(5,liveData);
                Integer textColorValue = null;
                if (liveData != null) {
                    textColorValue = liveData.getValue();
                }
                subtitleColor = ViewDataBinding.safeUnbox(textColorValue);
            }
        }
        // Locals for sections that were not dirty stay null or 0, but they are never applied,
        // because each apply step reuses its read mask.
        if ((dirtyFlags & 193L) != 0) {
            this.headerText.setTextColor(textColor);
            // Image tint lists exist only from API 21, so on older builds only the title text
            // takes the color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                AppCompatImageView appCompatImageView = this.icon;
                ColorStateList colorStateList = Converters.convertColorToColorStateList(textColor);
                appCompatImageView.setImageTintList(colorStateList);
            }
        }
        if ((dirtyFlags & 196L) != 0) {
            TextViewBindingAdapter.setText(this.headerText,hint);
        }
        if ((dirtyFlags & 208L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon,(Drawable)icon);
        }
        if ((dirtyFlags & 224L) != 0) {
            this.bodyText.setTextColor(subtitleColor);
        }
        // The body's text and color are set under separate masks, so a color change does not reset
        // the text and a text change does not reset the color.
        if ((dirtyFlags & 200L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText,subtitle);
        }
        if ((dirtyFlags & 194L) != 0) {
            // Visibility goes on the root view, so hiding it hides the whole hint block.
            root.setVisibility(visibility);
        }
    }

}
