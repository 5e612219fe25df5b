/*
 * Wall-clock helpers; nowSeconds truncates, so 1999 ms gives 1 s.
 */
package app.storage;

public abstract class ClockKt {
	public static final long nowSeconds() {
		return System.currentTimeMillis() / 1000;
	}

	public static final long nowMillis() {
		return System.currentTimeMillis();
	}
}
