package app.ui.grid;

/**
 * One run of consecutive points in a PointGrid: how many it holds, the sum of their x values, the
 * tallest y and the position of the point that has it (-1 while empty).
 */
public class GridChunk {
    public int count;
    public int totalWidth;
    public int maxY;
    public int maxYIndex = -1;
}
