package serialization;

import java.io.IOException;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public abstract class ValueAdapter {
  public abstract void write(JsonWriter writer, Object value) throws IOException;

  public abstract Object read(JsonReader reader) throws IOException;

  /**
   * Writes the value into a JsonTreeWriter and returns the tree it builds. An IOException is rethrown
   * unchecked as JsonIOException.
   */
  public final JsonElement toJsonTree(Object value) {
    try {
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      return jsonWriter.get();
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  /**
   * Returns a new adapter which is null-safe but inherits behavior from this
   * adapter.
   */
  public final ValueAdapter nullSafe() {
    return new ValueAdapter() {
      @Override public Object read(JsonReader reader) throws IOException {
        // The null token is consumed here, so the wrapped adapter never reads a null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          return null;
        }
        return ValueAdapter.this.read(reader);
      }

      @Override public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
          // A null value is written directly and never reaches the wrapped adapter.
          writer.nullValue();
        } else {
          ValueAdapter.this.write(writer, value);
        }
      }
    };
  }
}
