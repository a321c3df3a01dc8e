/*
 * Holds a list and a map together. EMPTY uses the JDK's immutable empty collections, so modifying
 * its contents throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResultHolder
{
    public static final ResultHolder EMPTY;
    public final Map map;
    public final List list;

    static {
        final Map emptyMap = Collections.emptyMap();
        EMPTY = new ResultHolder((List)Collections.emptyList(), emptyMap);
    }

    public ResultHolder(final List list, final Map map) {
        super();
        this.map = map;
        this.list = list;
    }
}
