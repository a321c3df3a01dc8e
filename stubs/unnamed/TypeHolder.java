// Stands for Gson's type holder (a library internal DelegatingHandler implements).
package unnamed;

import java.lang.reflect.Type;

public interface TypeHolder {
    Type getType();
}
