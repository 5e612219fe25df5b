package serialization;

import java.io.IOException;

import stream.ValueReader;

/** Used to read {@link Number} values from the {@link ValueReader} source. */
public interface NumberReader {
	/**
	 * Read the next number from the given reader.
	 * 
	 * @param reader
	 *            the value source.
	 * @return the next number.
	 * @throws IOException
	 *             if reading fails.
	 */
    Number read(ValueReader reader) throws IOException;
}
