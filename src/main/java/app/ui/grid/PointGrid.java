/*
 * Groups positioned Points into consecutive chunks whose summed x stays within maxWidth and, when
 * chunkSize is positive, whose count stays within chunkSize. Points are keyed by position and
 * chunks by index from 0; a chunk stores only its count, so its positions follow from the counts
 * before it. Each edit drops the chunk holding the first affected position and all later ones,
 * changes the points, then rebuildChunks chunks the rest. freeze halts chunk upkeep while points
 * still change, and enable rebuilds everything; while maxWidth is 0 or less, edits and lookups
 * return early and their points are not stored.
 */
package app.ui.grid;

import android.graphics.Point;
import android.util.SparseArray;

public class PointGrid {
    int maxWidth;
    SparseArray chunks;
    /**
     * A value of 0 or less sets no limit on points per chunk, so only maxWidth splits chunks.
     */
    final int chunkSize;
    SparseArray<Point> points;
    boolean frozen;


    public PointGrid(int chunkSize, int maxWidth) {
        this.frozen = false;
        this.chunkSize = chunkSize;
        this.maxWidth = maxWidth;
        this.points = new SparseArray();
        this.chunks = new SparseArray();
    }

    /**
     * Also tracks the tallest point; maxYIndex moves on ties too, so y values 5, 7, 7 at positions
     * 0 to 2 leave it at 2.
     */
    private void addToChunk(GridChunk chunk, Point p, int index) {
        chunk.count++;
        chunk.totalWidth += p.x;
        int maxY = chunk.maxY;
        if (p.y > maxY) {
            maxY = p.y;
        }
        chunk.maxY = maxY;
        if (p.y == maxY) {
            chunk.maxYIndex = index;
        }
    }

    /**
     * When no chunk holds the position, as for a point added past the end, the last chunk is
     * dropped instead so rebuildChunks can refill it together with the new point.
     */
    private void removeChunksFrom(int position) {
        if (this.frozen) {
            return;
        }
        int index = findChunkIndex(position);
        GridChunk chunkForPosition = (GridChunk) this.chunks.get(index, null);
        if (chunkForPosition == null && this.chunks.size() > 0) {
            this.chunks.remove(this.chunks.size() - 1);
        }
        while (chunkForPosition != null) {
            this.chunks.remove(index);
            index++;
            chunkForPosition = (GridChunk) this.chunks.get(index, null);
        }
    }

    /**
     * Assumes keys run from 0 to size()-1. Walking down from the top key keeps any point from
     * being overwritten before it moves; the freed keys are left empty for setPoint. Example: keys
     * 0 to 4, startPos 2, count 2 gives keys 0, 1, 4, 5, 6.
     */
    private void shiftPoints(int startPos, int count) {
        for (int i = this.points.size() - 1; i >= startPos; i--) {
            this.points.put(i + count, this.points.get(i));
        }
        for (int i = startPos; i < startPos + count; i++) {
            this.points.remove(i);
        }
    }

    /**
     * Walks from the first unchunked position to the first missing key, so a hole left by
     * onInserted or onRemoved stops chunking until it is filled. A point that overflows closes the
     * current chunk and opens the next, even if it alone exceeds maxWidth. Example, maxWidth 100
     * and x values 40, 50, 30: 40 and 50 sum to 90 in chunk 0, and 30 would make 120, so it opens
     * chunk 1.
     */
    private void rebuildChunks() {
        if (hasValidWidth() && !this.frozen) {
            int pos = countChunkedPoints();
            Point p = this.points.get(pos, null);
            int nextChunk = this.chunks.size();
            GridChunk chunk = getChunkForPosition(pos);
            if (chunk == null) {
                chunk = new GridChunk();
            } else {
                nextChunk = findChunkIndex(pos);
            }
            int xSum = chunk.totalWidth;
            int countInChunk = 0;
            while (p != null) {
                xSum += p.x;
                countInChunk++;
                if (xSum <= this.maxWidth && (this.chunkSize <= 0 || countInChunk <= this.chunkSize)) {
                    addToChunk(chunk, p, pos);
                } else {
                    // the current chunk is full: store it unless empty and start a new one with this point
                    if (chunk.count > 0) {
                        this.chunks.put(nextChunk, chunk);
                        chunk = new GridChunk();
                        nextChunk++;
                    }
                    addToChunk(chunk, p, pos);
                    xSum = p.x;
                    countInChunk = 1;
                }
                pos++;
                p = this.points.get(pos, null);
            }
            if (chunk.count > 0) {
                this.chunks.append(nextChunk, chunk);
            }
        }
    }

    private int countChunkedPoints() {
        int count = 0;
        for (int i = 0; i < this.chunks.size(); i++) {
            count += ((GridChunk) this.chunks.get(i)).count;
        }
        if (count >= this.points.size()) {
            return -1;
        }
        return count;
    }

    public void onInserted(int insertPos, int count) {
        if (!hasValidWidth()) {
            return;
        }
        // Chunks are dropped before the shift because findChunkIndex maps insertPos through the
        // counts of the current layout.
        removeChunksFrom(insertPos);
        shiftPoints(insertPos, count);
        rebuildChunks();
    }

    public void clear() {
        this.points.clear();
        this.chunks.clear();
    }

    public GridChunk getChunkForPosition(int position) {
        if (!hasValidWidth()) {
            return null;
        }
        return getChunkAt(findChunkIndex(position));
    }

    /**
     * Discards all chunks and rebuilds them; while frozen the rebuild is skipped, so no chunks
     * exist until enable.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        this.chunks.clear();
        rebuildChunks();
    }

    public void enable() {
        this.frozen = false;
        this.chunks.clear();
        rebuildChunks();
    }

    /**
     * Sums the counts of the chunks before chunkIndex: with counts 2 and 1, chunk 1 starts at 2.
     * Expects chunkIndex between 0 and the number of chunks.
     */
    public int getChunkStartPosition(int chunkIndex) {
        if (!hasValidWidth()) {
            return -1;
        }
        int pos = 0;
        for (int i = 0; i < chunkIndex; i++) {
            pos += ((GridChunk) this.chunks.get(i)).count;
        }
        return pos;
    }

    public GridChunk getChunkAt(int index) {
        if (!hasValidWidth()) {
            return null;
        }
        return (GridChunk) this.chunks.get(index, null);
    }

    public boolean isInNonFirstChunk(int position) {
        if (!hasValidWidth()) {
            return false;
        }
        int currentChunkIndex = findChunkIndex(position);
        if (currentChunkIndex == -1) {
            return false;
        }
        return currentChunkIndex > 0;
    }

    /**
     * Removes points without moving later ones, leaving a hole that halts rebuildChunks there
     * until it is filled.
     */
    public void onRemoved(int startPos, int count) {
        if (!hasValidWidth()) {
            return;
        }
        removeChunksFrom(startPos);
        int clampedCount = clampCount(startPos, count);
        for (int i = 0; i < clampedCount; i++) {
            this.points.remove(startPos + i);
        }
        rebuildChunks();
    }

    /**
     * Returns the first chunk whose running count exceeds position: with counts 2 and 1, positions
     * 0 and 1 give 0, position 2 gives 1, and 3 or more give -1.
     */
    public int findChunkIndex(int position) {
        if (!hasValidWidth()) {
            return -1;
        }
        int pos = 0;
        for (int i = 0; i < this.chunks.size(); i++) {
            pos += ((GridChunk) this.chunks.get(i)).count;
            if (pos >= position + 1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Left move, from 5, to 2, count 2: old points 2 to 4 shift to 4 to 6 and the block lands at 2
     * and 3. Right move, from 1, to 4, count 2: only old point 3 shifts, to 1, and the block lands
     * at to minus count, so at 2 and 3.
     */
    public void onMoved(int from, int to, int count) {
        if (!hasValidWidth()) {
            return;
        }
        removeChunksFrom(Math.min(from, to));
        Point[] movedBuffer = new Point[count];
        for (int i = from; i < from + count; i++) {
            movedBuffer[i - from] = this.points.get(i);
        }
        boolean moveToLeft = from - to > 0;
        int shiftAmount = Math.abs(from - to);
        if (!moveToLeft) {
            shiftAmount -= count;
        }
        int src = moveToLeft ? from - 1 : from + count;
        int sign = moveToLeft ? -1 : 1;
        // shift the points between source and target over the moved block
        for (int i = 0; i < shiftAmount; i++) {
            this.points.put(src - sign * count, this.points.get(src));
            src += sign;
        }
        int idx = moveToLeft ? to : from + shiftAmount;
        for (int i = 0; i < count; i++) {
            this.points.put(idx, movedBuffer[i]);
            idx++;
        }
        rebuildChunks();
    }

    public void onRemovedShifting(int startPos, int count) {
        if (!hasValidWidth()) {
            return;
        }
        removeChunksFrom(startPos);
        int clampedCount = clampCount(startPos, count);
        for (int i = 0; i < clampedCount; i++) {
            this.points.remove(startPos + i);
        }
        // The bound points.size() + clampedCount is the size before removal, so every later key is
        // moved down. Example: keys 0 to 5, startPos 1, count 2 removes 1 and 2, then moves 3, 4,
        // 5 to 1, 2, 3.
        for (int i = startPos + clampedCount; i < this.points.size() + clampedCount; i++) {
            Point p = this.points.get(i);
            this.points.remove(i);
            this.points.put(i - clampedCount, p);
        }
        rebuildChunks();
    }

    /**
     * An equal Point already at this position changes nothing and skips the rebuild.
     */
    public void setPoint(int position, Point p) {
        if (!hasValidWidth()) {
            return;
        }
        if (this.points.get(position, null) != null) {
            if (!this.points.get(position).equals(p)) {
                removeChunksFrom(position);
                this.points.put(position, p);
                rebuildChunks();
            }
        } else {
            removeChunksFrom(position);
            this.points.put(position, p);
            rebuildChunks();
        }
    }

    /**
     * Shortens count so the range ends at the last position: size 5, startPos 3, count 4 gives 2.
     */
    private int clampCount(int startPos, int count) {
        return startPos + count > this.points.size() ? this.points.size() - startPos : count;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * Only sets the flag; chunks go stale until enable clears and rebuilds them.
     */
    public void freeze() {
        this.frozen = true;
    }

    public boolean hasValidWidth() {
        return this.maxWidth > 0;
    }

}
