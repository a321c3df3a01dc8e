/*
 * One-method contract that turns RequestParams into a raw Map, so key and value types are
 * unchecked.
 */
package unnamed;

import java.util.Map;

public interface ParamsToMapConverter {

    Map toMap(RequestParams params);
}
