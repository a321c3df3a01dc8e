package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanTypeAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonInput jsonReader) {
        return new AtomicBoolean(jsonReader.readBoolean());
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object value) {
        jsonWriter.writeBoolean(((AtomicBoolean) value).get());
    }
}
