/*
 * Builds count formatted time labels that start at a date and step forward by a Calendar field and
 * amount. TimeRange holds that field and amount as a value type. generateLabels walks a Calendar
 * one step per label and can blank the first and last labels.
 */
package app.common;

import android.icu.text.SimpleDateFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TimeLabelGenerator {
    public static final TimeLabelGenerator INSTANCE = new TimeLabelGenerator();

    /**
     * Value type: equals and hashCode both compare type and count, so equal ranges collide in hash
     * maps. For example, type 11 with count 2 hashes to 11 * 31 + 2 = 343.
     */
    public static final class TimeRange {
        private final int count;

        private final int type;

        public TimeRange(int type, int count) {
            this.type = type;
            this.count = count;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeRange)) {
                return false;
            }
            TimeRange timeRange = (TimeRange) other;
            return this.type == timeRange.type && this.count == timeRange.count;
        }

        public final int getCount() {
            return this.count;
        }

        public final int getType() {
            return this.type;
        }

        public int hashCode() {
            return (Integer.hashCode(this.type) * 31) + Integer.hashCode(this.count);
        }

        public String toString() {
            return "TimeRange(type=" + this.type + ", count=" + this.count + ")";
        }
    }

    private TimeLabelGenerator() {
    }

    /**
     * Mask bit 1 defaults begin to the current time, and bit 16 sets showOnlyIntermediateLabels to
     * false; the step, count and format bits have no default here.
     */
    public static List generateLabels$default(TimeLabelGenerator timeLabelGenerator, Date date, TimeRange timeRange, int count, SimpleDateFormat simpleDateFormat, boolean showOnlyIntermediateLabels, int mask, Object obj) {
        if ((mask & 1) != 0) {
            date = new Date();
        }
        if ((mask & 16) != 0) {
            showOnlyIntermediateLabels = false;
        }
        return timeLabelGenerator.generateLabels(date, timeRange, count, simpleDateFormat, showOnlyIntermediateLabels);
    }

    public final List generateLabels(Date begin, TimeRange step, int count, SimpleDateFormat format, boolean showOnlyIntermediateLabels) {
        Intrinsics.checkNotNullParameter(begin, "begin");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(format, "format");
        // The calendar uses the device's default time zone and locale, and it is the running
        // cursor for the loop.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(begin);
        // A negative count fails with IllegalArgumentException; zero returns an empty list.
        if (!(count >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Iterable range = kotlin.ranges.RangesKt.until(0, count);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            // The time is read before the calendar advances, so the first label is begin itself.
            // For example, begin 10:00 with step (HOUR_OF_DAY, 2) and count 3 gives 10:00, 12:00
            // and 14:00.
            Date time = calendar.getTime();
            calendar.add(step.getType(), step.getCount());
            boolean hideLabel = true;
            // With count 1 the single index is both first and last, so it is blank when only
            // intermediate labels are shown. In the 10:00 example that flag gives "", "12:00", "".
            boolean isEdge = index == 0 || index == count + (-1);
            if (!isEdge || !showOnlyIntermediateLabels) {
                hideLabel = false;
            }
            // First and last labels stay blank when only intermediate labels are requested.
            String label;
            if (hideLabel) {
                label = "";
            } else {
                if (hideLabel) {
                    throw new NoWhenBranchMatchedException();
                }
                label = format.format(time);
            }
            arrayList.add(label);
        }
        return arrayList;
    }
}
