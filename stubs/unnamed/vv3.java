// Stands for the mobile ads SDK's shaded copy of a serialized-name annotation (minified, not served), as SdkEnvironment's fields carry it.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface vv3 {
    String value();
}
