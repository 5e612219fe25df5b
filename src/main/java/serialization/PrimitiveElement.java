package serialization;

import java.math.BigInteger;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.util.Objects;

/**
 * An element holding a single primitive value: a Boolean, a Number or a String.
 */
public final class PrimitiveElement extends JsonElement {
	/**
	 * Holds a Boolean, a Number or a String; only the three constructors set it.
	 */
	private final Object value;

	/**
	 * Wraps a boolean value.
	 * 
	 * @param bool
	 *            the value to wrap
	 */
	public PrimitiveElement(Boolean bool) {
    	value = Objects.requireNonNull(bool);
    }

	/**
	 * Wraps a number value.
	 * 
	 * @param number
	 *            the value to wrap
	 */
	public PrimitiveElement(Number number) {
    	value = Objects.requireNonNull(number);
    }

	/**
	 * Wraps a string value.
	 *
	 * @param string
	 *            the value to wrap
	 */
	public PrimitiveElement(String string) {
    	value = Objects.requireNonNull(string);
    }

	/**
	 * Returns this element as a boolean. Values that are not booleans are parsed
	 * from their string form.
	 *
	 * @return this as boolean.
	 */
	public boolean getAsBoolean() {
    	if (this.isBoolean()) {
    		return ((Boolean) value).booleanValue();
    	} else {
    		// Non-boolean values go through their string form, so only text equal to "true",
    		// ignoring case, gives true; the number 1 gives false.
    		return Boolean.parseBoolean(getAsString());
    	}
	}

	/**
	 * Returns this element as a Number. String values are wrapped in a
	 * {@link LazilyParsedNumber}.
	 *
	 * @return this as Number.
	 */
	public Number getAsNumber() {
		// A String value is wrapped in a new ParsedNumber on every call, and nothing is cached.
		return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value; 
    }

	/**
	 * Returns this element's value as a String.
	 *
	 * @return the value as a String.
	 */
	public String getAsString() {
		if (isNumber()) {
			return getAsNumber().toString();
		} else if (isBoolean()) {
			return ((Boolean) value).toString();
		} else {
			return (String) value;
		}
    }

	/**
	 * Returns true if this element is a Boolean, false otherwise.
	 *
	 * @return true if this element is a Boolean, false otherwise.
	 */
	public boolean isBoolean() {
    	return value instanceof Boolean;
    }
	
	/**
	 * Returns true if this element is a Number, false otherwise.
	 *
	 * @return true if this element is a Number, false otherwise.
	 */
	public boolean isNumber() {
    	return value instanceof Number;
    }

	/**
	 * Returns true if this element is a String, false otherwise.
	 *
	 * @return true if this element is a String, false otherwise.
	 */
	public boolean isString() {
    	return value instanceof String;
    }

	/**
	 * Returns this element itself; its value never changes, so no copy is needed.
	 */
	@Override
	public PrimitiveElement deepCopy() {
		return this;
	}

    // True if the value is a Number of an integer type.
    private static boolean isIntegral(PrimitiveElement primitive) {
        Object value = primitive.value;
        if (value instanceof Number) {
            Number number = ((Number) value);
            // BigDecimal, Float, Double and ParsedNumber values do not count as integral, so they
            // take the double comparison in equals.
            return number instanceof BigInteger
            	|| number instanceof Long
            	|| number instanceof Integer
            	|| number instanceof Short
            	|| number instanceof Byte;
        }
        return false;
    }
    
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrimitiveElement other = (PrimitiveElement) o;
        if (value == null) {
            return other.value != null ? false : true;
        }
        // Integral types compare by their long value, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(other)) {
        	return getAsNumber().longValue() == other.getAsNumber().longValue() ? true : false;
        }
        // Any other pair of numbers compares as doubles, so Integer 1 equals Double 1.0. A String
        // "1" never equals a Number 1 because it falls through to value.equals.
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            // Two NaN values count as equal.
            return (a != b) && (!Double.isNaN(a) || !Double.isNaN(b)) ? false : true;
        }
        return value.equals(other.value);
    }

    @Override public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Integral values hash the bits of their double value too, so Integer 5, Long 5 and
        // Double 5.0 get the same hash, matching equals. Adding 0.0 turns -0.0 into 0.0.
        if (isIntegral(this)) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // Non-integral numbers hash the bits of their double value; -0.0 hashes as 0.0.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
