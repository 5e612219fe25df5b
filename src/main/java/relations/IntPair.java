/*
 * Immutable pair of two int values, fixed by the constructor and read through getters.
 */
package relations;

public final class IntPair {
    private final int first, second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
