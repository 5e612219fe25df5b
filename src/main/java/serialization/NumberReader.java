package serialization;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

/** Used to read {@link Number} values from the {@link JsonReader} source. */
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
    Number read(JsonReader reader) throws IOException;
}
