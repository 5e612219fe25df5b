/*
 * Builds the dashboard favourites list as tile view models appended to a caller-owned
 * ObservableArrayList. Both public methods resolve the current TileSize from the ResourceProvider,
 * look up a span per size class through TileSpanSizes, and add a header entry first.
 * addFavoritesSection then appends one text tile that invokes onEmptyClicked, while addDeviceTiles
 * appends one tile per device, with the tile class chosen from the device's runtime type. Nothing
 * is cleared, so calling either method again on the same list appends a second set of entries
 * after the first.
 */
package app.dashboard;

import androidx.databinding.ObservableArrayList;

import app.devices.tile.DeviceTileViewModel;
import app.dashboard.favorites.DeviceButtonTile;
import app.dashboard.favorites.FavoriteUnknownTile;
import app.dashboard.favorites.TextTile;
import app.dashboard.favorites.HeaderTile;
import app.dashboard.favorites.FavoriteLampTile;
import app.dashboard.favorites.FavoritePlugTile;
import app.dashboard.favorites.FavoriteRadiatorTile;
import app.resources.ResourceProvider;
import app.ui.base.ThemedItemModel;

import kotlin.jvm.internal.Intrinsics;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.smarthome.R;

import app.tiles.span.TileSpan;
import app.tiles.span.TileSpanSizes;

import kotlin.NoWhenBranchMatchedException;

import floorplan.tilesize.TileSize;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stateless; callers use INSTANCE, since the constructor is private.
 */
public final class DashboardTileFactory {

	public static final DashboardTileFactory INSTANCE = new DashboardTileFactory();

	private DashboardTileFactory() {
		// Singleton - creation not allowed
	}

	public final void addFavoritesSection(
			ResourceProvider resourcesProvider,
			ObservableArrayList destination,
			Function0 onEmptyClicked
	) {
		Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
		Intrinsics.checkNotNullParameter(destination, "destination");
		Intrinsics.checkNotNullParameter(onEmptyClicked, "onEmptyClicked");

		// The span map depends on the tile size derived from resources, so it is looked up again
		// on each call.
		final TileSize size = TileSize.Companion.currentSize(resourcesProvider);
		final Map spans = TileSpanSizes.INSTANCE.getSpansFor(size);
		final TileSpan header = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.HEADER);
		// When the map has no HEADER span, null is added in the header's place; the text tile
		// below is added as null the same way if SMALL is missing.
		final Object itemModel = (header != null) ? createHeaderTile(resourcesProvider, header) : null;
		destination.add(itemModel);
		final TileSpan addSpan = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.SMALL);
		final Object itemModel2 = (addSpan != null)
				? new TextTile(
				resourcesProvider,
				addSpan,
				resourcesProvider.getString(R.string.dashboard_favorites_add),
				onEmptyClicked
		)
				: null;
		destination.add(itemModel2);
	}

	public final void addDeviceTiles(
			ResourceProvider resourcesProvider,
			List devices,
			ObservableArrayList destination,
			Function2 onClicked,
			Function2 onControl
	) {
		Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
		Intrinsics.checkNotNullParameter(devices, "devices");
		Intrinsics.checkNotNullParameter(destination, "destination");
		Intrinsics.checkNotNullParameter(onClicked, "onClicked");
		Intrinsics.checkNotNullParameter(onControl, "onControl");

		final TileSize size = TileSize.Companion.currentSize(resourcesProvider);
		final TileSpanSizes dashboardTileSpanSizes = TileSpanSizes.INSTANCE;
		final Map spans = dashboardTileSpanSizes.getSpansFor(size);
		final TileSpan smallSpan = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.SMALL);
		// SMALL, MEDIUM and BIG fall back to the default span when absent, so device tiles always
		// get a span; the header has no such fallback and may be added as null.
		final TileSpan safeSmall = (smallSpan != null) ? smallSpan : dashboardTileSpanSizes.getDefaultSpan();
		final TileSpan mediumSpan = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.MEDIUM);
		final TileSpan safeMedium = (mediumSpan != null) ? mediumSpan : dashboardTileSpanSizes.getDefaultSpan();
		final TileSpan bigSpan = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.BIG);
		final TileSpan safeBig = (bigSpan != null) ? bigSpan : dashboardTileSpanSizes.getDefaultSpan();
		final TileSpan headerSpan = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.HEADER);
		final Object headerModel = (headerSpan != null) ? createHeaderTile(resourcesProvider, headerSpan) : null;
		destination.add(headerModel);
		final Iterator iterator = devices.iterator();

		// Tiles are added in the order of the device list, one per device, after the header entry.
		while (iterator.hasNext()) {
			final Device device = (Device) iterator.next();
			final DeviceTileViewModel tileModel;

			// The type checks run in this order and the first match wins; devices of any other
			// type become FavoriteUnknownTile.
			if (device instanceof Plug) {
				tileModel = new FavoritePlugTile(
						resourcesProvider,
						device,
						safeSmall,
						onClicked,
						onControl
				);
			} else if (device instanceof Radiator) {
				tileModel = new FavoriteRadiatorTile(
						resourcesProvider,
						device,
						safeSmall,
						onClicked,
						onControl
				);
			} else if (device instanceof Lamp) {
				final TileSpan span;
				// A lamp's favourite appearance picks its span: SMALL maps to the small span,
				// MEDIUM to medium, LARGE to big, so a LARGE lamp gets safeBig. Only lamp tiles
				// also receive the TileSize.
				switch (((Lamp) device).getFavoriteAppearance()) {
					case SMALL:
						span = safeSmall;
						break;
					case MEDIUM:
						span = safeMedium;
						break;
					case LARGE:
						span = safeBig;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				tileModel = new FavoriteLampTile(
						resourcesProvider,
						device,
						span,
						size,
						onClicked,
						onControl
				);
			} else if (device instanceof Button) {
				// Button and unknown tiles take only onClicked; onControl is passed just to plug,
				// radiator and lamp tiles.
				tileModel = new DeviceButtonTile(
						resourcesProvider,
						device,
						safeSmall,
						onClicked
				);
			} else {
				tileModel = new FavoriteUnknownTile(
						resourcesProvider,
						device,
						safeSmall,
						onClicked
				);
			}

			destination.add(tileModel);
		}
	}

	/**
	 * Shared by both public methods, so both sections show the same favourites title string.
	 */
	private ThemedItemModel createHeaderTile(ResourceProvider resourcesProvider, TileSpan span) {
		return new HeaderTile(
				resourcesProvider,
				resourcesProvider.getString(R.string.dashboard_favorites_title),
				span
		);
	}
}
