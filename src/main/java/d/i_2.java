/*
 * Declares four public static final integer constants and nothing else.
 */
package d;

public abstract class i_2 {

    public static final int a = 2132082692;
    public static final int b = 2132083226;
    public static final int c = 2132083238;
    public static final int d = 2132083239;
}
