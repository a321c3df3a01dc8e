package unnamed;

public class FloatTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        // null token: consume it and return null
        if (jsonReader.peekToken() == 9) {
            jsonReader.skipNull();
            return null;
        }
        return (float) jsonReader.readDouble();
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object value) {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.writeNull();
            return;
        }

        jsonWriter.writeNumber(!(number instanceof Float) ? Float.valueOf(number.floatValue()) : number);
    }
}
