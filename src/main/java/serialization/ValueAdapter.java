package serialization;

import java.io.IOException;

import io.NodeWriter;
import stream.ValueReader;
import stream.ValueToken;
import stream.ValueWriter;

public abstract class ValueAdapter {
  public abstract void write(ValueWriter writer, Object value) throws IOException;

  public abstract Object read(ValueReader reader) throws IOException;

  /**
   * Writes the value into a NodeWriter and returns the tree it builds. An IOException is rethrown
   * unchecked as SerializationException.
   */
  public final ValueNode toJsonTree(Object value) {
    try {
      NodeWriter jsonWriter = new NodeWriter();
      write(jsonWriter, value);
      return jsonWriter.getResult();
    } catch (IOException e) {
      throw new SerializationException(e);
    }
  }

  /**
   * Returns a new adapter which is null-safe but inherits behavior from this
   * adapter.
   */
  public final ValueAdapter nullSafe() {
    return new ValueAdapter() {
      @Override public Object read(ValueReader reader) throws IOException {
        // The null token is consumed here, so the wrapped adapter never reads a null.
        if (reader.peek() == ValueToken.NULL) {
          reader.nextNull();
          return null;
        }
        return ValueAdapter.this.read(reader);
      }

      @Override public void write(ValueWriter writer, Object value) throws IOException {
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
