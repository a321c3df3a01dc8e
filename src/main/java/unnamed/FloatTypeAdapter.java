/*
 * Gson adapter between JSON numbers and Float that passes null through both ways. Reading narrows
 * the parsed double to float, and writing narrows any other Number to float first, so both
 * directions use float precision.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // null token: consume it and return null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextDouble also accepts a numeric string token. The cast rounds to float: 0.1 gives the
        // nearest float, and a value beyond float range becomes infinity.
        return (float) jsonReader.nextDouble();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }

        // A non-Float value is narrowed first, so Double 1.0/3 is written as 0.33333334; a Float
        // is written unchanged.
        jsonWriter.value(!(number instanceof Float) ? Float.valueOf(number.floatValue()) : number);
    }
}
