/*
 * Serializable holder for a non-null list of SmartHomeColor values, so the list can be written
 * into a Bundle. The list reference is stored as given, without copying, and @Keep keeps the class
 * from being removed or renamed by code shrinking.
 */
package com.garlerio.smarthome.ui.device.lamp;

import androidx.annotation.Keep;

import com.garlerio.core.domain.colors.SmartHomeColor;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SmartHomeColorList implements Serializable {
    public static final int $stable = 8;
    private final List<SmartHomeColor> colorList;

    public SmartHomeColorList(List<? extends SmartHomeColor> colorList) {
        Intrinsics.checkNotNullParameter(colorList, "colorList");
        this.colorList = (List<SmartHomeColor>) colorList;
    }

    public final List<SmartHomeColor> getColorList() {
        return this.colorList;
    }
}
