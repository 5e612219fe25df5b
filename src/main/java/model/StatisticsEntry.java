package model;

import java.util.List;

/**
 * One statistics series of a device: the time between two values in seconds (grid), the number
 * of values (count) and the values themselves.
 */
public final class StatisticsEntry {
    private final Integer grid;
    private final Integer count;
    private final List<Integer> values;

    public StatisticsEntry(Integer grid, Integer count, List<Integer> values) {
        this.grid = grid;
        this.count = count;
        this.values = values;
    }

    public final Integer getGrid() {
        return this.grid;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final List<Integer> getValues() {
        return this.values;
    }
}
