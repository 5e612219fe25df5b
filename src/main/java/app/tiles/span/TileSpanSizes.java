package app.tiles.span;

import floorplan.tilesize.TileSize;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tile spans of each screen size, on the 100 column grid of the dashboard and the floor plan.
 * Phones show two small tiles per row, tablets four; a header always takes the whole row.
 */
public final class TileSpanSizes {
    public static final TileSpanSizes INSTANCE = new TileSpanSizes();
    private final Map<TileSize, Map<TileSpanSize, TileSpan>> spans = new EnumMap<>(TileSize.class);

    /**
     * The kinds of tile: SMALL is a single tile, MEDIUM two tiles wide, BIG two by two tiles and
     * HEADER a full-width title row.
     */
    public enum TileSpanSize {
        SMALL,
        MEDIUM,
        BIG,
        HEADER
    }

    private TileSpanSizes() {
        this.spans.put(TileSize.SMALL, spansOf(50, 100, 15));
        this.spans.put(TileSize.REGULAR, spansOf(50, 100, 12));
        this.spans.put(TileSize.TABLET, spansOf(25, 50, 6));
    }

    /**
     * SMALL is a square of small columns, MEDIUM twice as wide, BIG twice as wide and high, and
     * HEADER the whole row wide and headerRows high.
     */
    private static Map<TileSpanSize, TileSpan> spansOf(int small, int big, int headerRows) {
        Map<TileSpanSize, TileSpan> map = new EnumMap<>(TileSpanSize.class);
        map.put(TileSpanSize.SMALL, new TileSpan(small, small));
        map.put(TileSpanSize.MEDIUM, new TileSpan(big, small));
        map.put(TileSpanSize.BIG, new TileSpan(big, big));
        map.put(TileSpanSize.HEADER, new TileSpan(100, headerRows));
        return map;
    }

    /**
     * The spans of the given screen size, keyed by TileSpanSize.
     */
    public final Map<TileSpanSize, TileSpan> getSpansFor(TileSize tileSize) {
        Intrinsics.checkNotNullParameter(tileSize, "tileSize");
        return this.spans.get(tileSize);
    }

    /**
     * The span callers fall back to when the map of a size has no entry for a kind.
     */
    public final TileSpan getDefaultSpan() {
        return TileSpan.Companion.getDefault();
    }
}
