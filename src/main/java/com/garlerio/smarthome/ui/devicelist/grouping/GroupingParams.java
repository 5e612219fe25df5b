/*
 * Lists the ways the device list can be grouped, each tied to a string resource for its title. The
 * enum is Serializable so a constant can travel in a Bundle, and @Keep guards it against removal.
 */
package com.garlerio.smarthome.ui.devicelist.grouping;

import androidx.annotation.Keep;

import com.garlerio.smarthome.R;

import java.io.Serializable;

@Keep
public enum GroupingParams implements Serializable {
    TYPE(R.string.device_list_grouping_option_device_type),
    ROOM(R.string.device_list_grouping_option_room),
    FAVORITES(R.string.device_list_grouping_option_favorites);

    private final int titleResId;

    GroupingParams(int titleResIdIn) {
        this.titleResId = titleResIdIn;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
