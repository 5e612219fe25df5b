/*
 * Fills a list with one picture tile for each room picture template. It first picks the tile span
 * for big or small rooms from the spans of the current tile size. It then walks the template names
 * in order and asks the selection condition about each name. For each name it appends an item that
 * shares the chosen span and reports its position as its id.
 */
package app.floorplan.picture;

import androidx.databinding.ObservableArrayList;

import app.floorplan.RoomPictures;
import app.resources.ResourceProvider;
import floorplan.tilesize.TileSize;

import com.garlerio.core.data.RoomPresentationType;

import app.tiles.span.TileSpan;
import app.tiles.span.TileSpanSizes;

import kotlin.collections.CollectionsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PictureSelectionItemFactory {

    public static final PictureSelectionItemFactory INSTANCE = new PictureSelectionItemFactory();

    private PictureSelectionItemFactory() {
    }

    public final void createItems(RoomPresentationType tileSize, ResourceProvider resourcesProvider,
                                  ObservableArrayList destination, Function1 onClicked,
                                  Function1 selectionCondition) {
        Intrinsics.checkNotNullParameter(tileSize, "tileSize");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Intrinsics.checkNotNullParameter(selectionCondition, "selectionCondition");
        TileSize tileSizeInfo = TileSize.Companion.currentSize(resourcesProvider);
        Map spans = TileSpanSizes.INSTANCE.getSpansFor(tileSizeInfo);
        TileSpan span;
        if (tileSize == RoomPresentationType.TYPE_BIG) {
            span = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.BIG);
        } else {
            span = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.SMALL);
        }

        // A size with no entry for the wanted span falls back to the default span, so every item
        // gets a span.
        if (span == null) {
            span = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        int spanCount = 0;
        for (Object item : RoomPictures.INSTANCE.templateNames()) {
            int index = spanCount++;
            // Guards against an overflowed index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String templateName = (String) item;
            // For example, names a and b with a condition that is true only for b yield items with
            // ids 0 and 1, and the second one is built as selected.
            boolean selected = ((Boolean) selectionCondition.invoke(templateName)).booleanValue();

            PictureSelectionItem pictureSection = new PictureSelectionItem(span, index, templateName, resourcesProvider, selected, onClicked);
            // Items are only appended, so existing entries in destination are kept and calling
            // this twice on the same list yields duplicates.
            destination.add(pictureSection);
        }
    }
}
