package app.floorplan.picture;

import androidx.databinding.k_2;

import app.floorplan.RoomPictures;
import app.resources.ResourceProvider;
import floorplan.tilesize.TileSize;

import com.garlerio.core.data.RoomPresentationType;

import app.tiles.span.TileSpan;
import app.tiles.span.TileSpanSizes;

import ge.t_2;

import java.util.Map;

import re.l_2;

import collections.o_2;

public final class PictureSelectionItemFactory {

    public static final PictureSelectionItemFactory INSTANCE = new PictureSelectionItemFactory();

    private PictureSelectionItemFactory() {
    }

    public final void createItems(RoomPresentationType tileSize, ResourceProvider resourcesProvider,
                                  k_2 destination, l_2 onClicked,
                                  l_2 selectionCondition) {
        o_2.g(tileSize, "tileSize");
        o_2.g(resourcesProvider, "resourcesProvider");
        o_2.g(destination, "destination");
        o_2.g(onClicked, "onClicked");
        o_2.g(selectionCondition, "selectionCondition");
        TileSize tileSizeInfo = TileSize.Companion.fromResources(resourcesProvider);
        Map spans = TileSpanSizes.INSTANCE.getSpans(tileSizeInfo);
        TileSpan span;
        if (tileSize == RoomPresentationType.TYPE_BIG) {
            span = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.BIG);
        } else {
            span = (TileSpan) spans.get(TileSpanSizes.TileSpanSize.SMALL);
        }

        if (span == null) {
            span = TileSpanSizes.INSTANCE.getDefaultSpan();
        }

        int spanCount = 0;
        for (Object item : RoomPictures.INSTANCE.templateNames()) {
            int index = spanCount++;
            // Guards against an overflowed index.
            if (index < 0) {
                t_2.t();
            }

            String templateName = (String) item;
            boolean selected = ((Boolean) selectionCondition.U(templateName)).booleanValue();

            PictureSelectionItem pictureSection = new PictureSelectionItem(span, index, templateName, resourcesProvider, selected, onClicked);
            destination.add(pictureSection);
        }
    }
}
