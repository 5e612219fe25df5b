/*
 * Maps one statistics entry, taking count and grid from attributes and the element's text content
 * as an unparsed string.
 */
package com.garlerio.avmha.api.data;

import androidx.annotation.Keep;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
@Keep
public final class EnergyStatistics {

    @Attribute(name = "count", required = false)
    private Integer count;

    @Attribute(name = "grid", required = false)
    private Integer grid;

    /**
     * The series stays a raw string. Splitting it into values, and relating those values to count
     * and grid, is left to the caller.
     */
    @Text(required = false)
    private String stats;

    public final Integer getCount() {
        return count;
    }

    public final Integer getGrid() {
        return grid;
    }

    public final String getStats() {
        return stats;
    }

    public final void setCount(final Integer count) {
        this.count = count;
    }

    public final void setGrid(final Integer grid) {
        this.grid = grid;
    }

    public final void setStats(final String stats) {
        this.stats = stats;
    }
}
