/*
 * Chooses with a kind value which BaseWriter method to replace, while every other method and kind
 * falls back to BaseWriter. Kind 0 changes writeAll: a single value is put as is and several
 * values are joined into one bracketed string, both under this writer's name. Kind 1 changes
 * write: a LogConfig is expanded into one put per element of each set in its table, keyed by the
 * entry key. Kind 0's write and kind 1's writeAll use BaseWriter's behaviour.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectionWriter extends BaseWriter {
    public final int kind;

    public CollectionWriter(String str, Class cls, boolean z, boolean z2, int i) {
        super(str, cls, z, z2);
        this.kind = i;
    }

    @Override // unnamed.BaseWriter
    public void writeAll(Iterator it, ValueSink valueSink) {
        switch (this.kind) {
            case 0:
                // An empty iterator puts nothing at all under the name.
                if (it.hasNext()) {
                    Object next = it.next();
                    // A lone value is put as the object itself, not as a string, so "x" stays "x"
                    // rather than becoming "[x]".
                    if (!it.hasNext()) {
                        valueSink.put(next, this.name);
                        return;
                    }
                    // Several values are joined as "[a,b,...]".
                    StringBuilder sb = new StringBuilder("[");
                    StringBuilder append = sb.append(next);
                    // The do-while is entered only after a second hasNext() returned true, so
                    // next() always has an element: values 1, 2, 3 produce "[1,2,3]".
                    do {
                        append.append(',').append(it.next());
                    } while (it.hasNext());
                    append.append(']');
                    valueSink.put(sb.toString(), this.name);
                    return;
                }
                return;
            default:
                super.writeAll(it, valueSink);
                return;
        }
    }

    @Override // unnamed.BaseWriter
    public void write(Object obj, ValueSink valueSink) {
        switch (this.kind) {
            case 1:
                LogConfig logConfig = (LogConfig) obj;
                // A null config writes nothing.
                if (logConfig != null) {
                    Table table = logConfig.values.table;
                    table.getClass();
                    // Walks the table's slots from start() to end(), reading each entry at offset
                    // start() + i in the backing storage.
                    for (int i = 0; i < table.end() - table.start(); i++) {
                        if (i < table.end() - table.start()) {
                            Map.Entry entry = (Map.Entry) table.storage.entries[table.start() + i];
                            if (!((Set) entry.getValue()).isEmpty()) {
                                Iterator it = ((Set) entry.getValue()).iterator();
                                while (it.hasNext()) {
                                    valueSink.put(it.next(), (String) entry.getKey());
                                }
                            } else {
                                // A key whose set is empty is still written, with a null value, so
                                // it is not lost from the output.
                                valueSink.put(null, (String) entry.getKey());
                            }
                        } else {
                            SizeLimit.throwOutOfRange();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                super.write(obj, valueSink);
                return;
        }
    }
}
