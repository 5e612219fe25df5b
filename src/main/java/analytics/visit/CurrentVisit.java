/*
 * Mutable record of one analytics visit: a creation time, a total event count, and nine
 * string-keyed maps grouped by value type (numbers stored as dates, booleans, numbers, integer
 * tallies, strings, plus list and set variants). Any map may be null and is stored exactly as
 * passed, with no copy or validation. The bitmask constructor fills chosen arguments with defaults
 * and then delegates to the full constructor. equals and hashCode both cover all eleven fields, so
 * two visits match only when every timestamp, count and map agrees, with two null maps counting as
 * equal.
 */
package analytics.visit;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentVisit {
    public static final Companion Companion = new Companion();
    private Map<String, ? extends List<Boolean>> arraysOfBooleans;
    private Map<String, ? extends List<Number>> arraysOfNumbers;
    private Map<String, ? extends List<String>> arraysOfStrings;
    private Map<String, ? extends Boolean> booleans;
    /**
     * Milliseconds value; when defaulted through the masked constructor it comes from
     * System.currentTimeMillis() at construction time.
     */
    private long createdAt;
    private Map<String, ? extends Number> dates;
    private Map<String, ? extends Number> numbers;
    private Map<String, ? extends Set<String>> setsOfStrings;
    private Map<String, String> strings;
    /**
     * Values are boxed Integers, distinct from the generic Number maps, so callers can rely on
     * integer values here.
     */
    private Map<String, Integer> tallies;
    private int totalEventCount;

    public static final class Companion {
    }

    /**
     * Every reference is stored directly, so later changes a caller makes to a passed map show
     * through this object's getters, equals and hashCode.
     */
    public CurrentVisit(long createdAt, int totalEventCount, Map<String, ? extends Number> dates, Map<String, ? extends Boolean> booleans, Map<String, ? extends List<Boolean>> arraysOfBooleans, Map<String, ? extends Number> numbers, Map<String, ? extends List<Number>> arraysOfNumbers, Map<String, Integer> tallies, Map<String, String> strings, Map<String, ? extends List<String>> arraysOfStrings, Map<String, ? extends Set<String>> setsOfStrings) {
        this.createdAt = createdAt;
        this.totalEventCount = totalEventCount;
        this.dates = dates;
        this.booleans = booleans;
        this.arraysOfBooleans = arraysOfBooleans;
        this.numbers = numbers;
        this.arraysOfNumbers = arraysOfNumbers;
        this.tallies = tallies;
        this.strings = strings;
        this.arraysOfStrings = arraysOfStrings;
        this.setsOfStrings = setsOfStrings;
    }

    /**
     * Getters hand back the stored map itself (possibly null), not a copy.
     */
    public final Map<String, ? extends List<Boolean>> getArraysOfBooleans() {
        return this.arraysOfBooleans;
    }

    public final Map<String, ? extends List<Number>> getArraysOfNumbers() {
        return this.arraysOfNumbers;
    }

    public final Map<String, ? extends List<String>> getArraysOfStrings() {
        return this.arraysOfStrings;
    }

    public final Map<String, ? extends Boolean> getBooleans() {
        return this.booleans;
    }

    public final Map<String, ? extends Number> getDates() {
        return this.dates;
    }

    public final Map<String, ? extends Number> getNumbers() {
        return this.numbers;
    }

    public final Map<String, ? extends Set<String>> getSetsOfStrings() {
        return this.setsOfStrings;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order createdAt, totalEventCount, then the
        // nine maps; reordering the steps changes every hash. For example, with createdAt 0, count
        // 0 and all maps null, each step adds 0 and the result is 0.
        int result = ((Long.hashCode(this.createdAt) * 31) + Integer.hashCode(this.totalEventCount)) * 31;
        Map<String, ? extends Number> map = this.dates;
        // Stays 0 when setsOfStrings is null, so a null map contributes the same as an empty hash.
        int lastHash = 0;
        int hashCode = (result + (map != null ? map.hashCode() : 0)) * 31;
        Map<String, ? extends Boolean> map2 = this.booleans;
        int hashCode2 = (hashCode + (map2 != null ? map2.hashCode() : 0)) * 31;
        Map<String, ? extends List<Boolean>> map3 = this.arraysOfBooleans;
        int hashCode3 = (hashCode2 + (map3 != null ? map3.hashCode() : 0)) * 31;
        Map<String, ? extends Number> map4 = this.numbers;
        int hashCode4 = (hashCode3 + (map4 != null ? map4.hashCode() : 0)) * 31;
        Map<String, ? extends List<Number>> map5 = this.arraysOfNumbers;
        int hashCode5 = (hashCode4 + (map5 != null ? map5.hashCode() : 0)) * 31;
        Map<String, Integer> map6 = this.tallies;
        int hashCode6 = (hashCode5 + (map6 != null ? map6.hashCode() : 0)) * 31;
        Map<String, String> map7 = this.strings;
        int hashCode7 = (hashCode6 + (map7 != null ? map7.hashCode() : 0)) * 31;
        Map<String, ? extends List<String>> map8 = this.arraysOfStrings;
        int hashCode8 = (hashCode7 + (map8 != null ? map8.hashCode() : 0)) * 31;
        Map<String, ? extends Set<String>> map9 = this.setsOfStrings;
        // The last field is added without a further multiply by 31, which closes the chain.
        if (map9 != null) {
            lastHash = map9.hashCode();
        }
        return hashCode8 + lastHash;
    }

    /**
     * Setters replace the stored field with no checks; changing a field of an instance already
     * held in a hash-based collection changes its hash, and it can no longer be found there.
     */
    public final void setArraysOfBooleans(Map<String, ? extends List<Boolean>> map) {
        this.arraysOfBooleans = map;
    }

    public final void setArraysOfNumbers(Map<String, ? extends List<Number>> map) {
        this.arraysOfNumbers = map;
    }

    public final void setArraysOfStrings(Map<String, ? extends List<String>> map) {
        this.arraysOfStrings = map;
    }

    public final void setBooleans(Map<String, ? extends Boolean> map) {
        this.booleans = map;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDates(Map<String, ? extends Number> map) {
        this.dates = map;
    }

    public final void setNumbers(Map<String, ? extends Number> map) {
        this.numbers = map;
    }

    public final void setSetsOfStrings(Map<String, ? extends Set<String>> map) {
        this.setsOfStrings = map;
    }

    public final void setStrings(Map<String, String> map) {
        this.strings = map;
    }

    public final void setTallies(Map<String, Integer> map) {
        this.tallies = map;
    }

    public final void setTotalEventCount(int totalEventCount) {
        this.totalEventCount = totalEventCount;
    }

    @Override
    public String toString() {
        // Each map is printed with its own toString, and a null map is shown as "null".
        return "CurrentVisit(createdAt=" + this.createdAt + ", totalEventCount=" + this.totalEventCount + ", dates=" + this.dates + ", booleans=" + this.booleans + ", arraysOfBooleans=" + this.arraysOfBooleans + ", numbers=" + this.numbers + ", arraysOfNumbers=" + this.arraysOfNumbers + ", tallies=" + this.tallies + ", strings=" + this.strings + ", arraysOfStrings=" + this.arraysOfStrings + ", setsOfStrings=" + this.setsOfStrings + ")";
    }

    // Bits of defaultMask select which arguments fall back to their defaults.
    public CurrentVisit(long createdAt, int totalEventCount, Map dates, Map booleans, Map arraysOfBooleans, Map numbers, Map arraysOfNumbers, Map tallies, Map strings, Map arraysOfStrings, Map setsOfStrings, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values map to the argument order: 1 createdAt (current time), 2 totalEventCount (0),
        // then 4, 8 and so on up to 1024 for the nine maps in turn (null). For example, mask 3
        // gives the current time and count 0 but keeps all the maps passed in.
        this((defaultMask & 1) != 0 ? System.currentTimeMillis() : createdAt, (defaultMask & 2) != 0 ? 0 : totalEventCount, (defaultMask & 4) != 0 ? null : dates, (defaultMask & 8) != 0 ? null : booleans, (defaultMask & 16) != 0 ? null : arraysOfBooleans, (defaultMask & 32) != 0 ? null : numbers, (defaultMask & 64) != 0 ? null : arraysOfNumbers, (defaultMask & 128) != 0 ? null : tallies, (defaultMask & 256) != 0 ? null : strings, (defaultMask & 512) != 0 ? null : arraysOfStrings, (defaultMask & 1024) != 0 ? null : setsOfStrings);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough because the class is final, so no subclass can break symmetry.
        if (!(obj instanceof CurrentVisit)) {
            return false;
        }
        CurrentVisit currentVisit = (CurrentVisit) obj;
        // Primitives are compared with ==; maps go through Intrinsics.areEqual, which is true for
        // two nulls and otherwise calls equals, so map contents decide rather than identity.
        return this.createdAt == currentVisit.createdAt && this.totalEventCount == currentVisit.totalEventCount && Intrinsics.areEqual(this.dates, currentVisit.dates) && Intrinsics.areEqual(this.booleans, currentVisit.booleans) && Intrinsics.areEqual(this.arraysOfBooleans, currentVisit.arraysOfBooleans) && Intrinsics.areEqual(this.numbers, currentVisit.numbers) && Intrinsics.areEqual(this.arraysOfNumbers, currentVisit.arraysOfNumbers) && Intrinsics.areEqual(this.tallies, currentVisit.tallies) && Intrinsics.areEqual(this.strings, currentVisit.strings) && Intrinsics.areEqual(this.arraysOfStrings, currentVisit.arraysOfStrings) && Intrinsics.areEqual(this.setsOfStrings, currentVisit.setsOfStrings);
    }

    public final Map<String, String> getStrings() {
        return this.strings;
    }

    public final Map<String, Integer> getTallies() {
        return this.tallies;
    }
}
