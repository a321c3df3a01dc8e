// Stands for a library internal (not identified) that CollectionWriter extends: writes values to a ValueSink under its name.
package unnamed;

import java.util.Iterator;

public abstract class BaseWriter {
    public final String name;
    public final Class type;
    public final boolean encoded;
    public final boolean required;

    public BaseWriter(String name, Class type, boolean encoded, boolean required) {
        this.name = name;
        this.type = type;
        this.encoded = encoded;
        this.required = required;
    }

    /** Writes each value in turn. */
    public void writeAll(Iterator it, ValueSink valueSink) {
        while (it.hasNext()) {
            write(it.next(), valueSink);
        }
    }

    /** Writes one value under this writer's name. */
    public void write(Object obj, ValueSink valueSink) {
        valueSink.put(obj, name);
    }
}
