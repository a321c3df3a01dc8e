/*
 * Gson adapter that reads a JSON boolean into a new AtomicBoolean and writes an AtomicBoolean's
 * current value back as a JSON boolean.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Only a boolean token is accepted: nextBoolean throws IllegalStateException for any other
        // token, JSON null included.
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        jsonWriter.value(((AtomicBoolean) value).get());
    }
}
