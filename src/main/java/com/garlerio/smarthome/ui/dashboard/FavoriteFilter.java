/*
 * Stateless predicate passed together with the sorted favorites to
 * TileReorderer.arrangeSmallTilesFirst. It returns true for a device that does not implement
 * HasFavoriteAppearance or whose favorite appearance is SMALL, and false for any other appearance.
 */
package com.garlerio.smarthome.ui.dashboard;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.devices.Device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import device.model.HasFavoriteAppearance;

import kotlin.jvm.functions.Function1;

final class FavoriteFilter extends Lambda implements Function1 {
    public static final FavoriteFilter INSTANCE = new FavoriteFilter();

    FavoriteFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Device) obj);
    }

    public final Boolean invoke(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!(it instanceof HasFavoriteAppearance) || ((HasFavoriteAppearance) it).getFavoriteAppearance() == FavoriteAppearance.SMALL);
    }
}
