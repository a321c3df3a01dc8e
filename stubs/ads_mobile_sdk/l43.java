package ads_mobile_sdk;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Stand-in for the mobile ads SDK's request configuration holder: the delegated property {@code a}. */
public final class l43 {
    public static final KProperty[] b = new KProperty[1];
    public final ReadWriteProperty a = new ReadWriteProperty() {
        private Object value;

        @Override
        public Object getValue(Object thisRef, KProperty property) {
            return value;
        }

        @Override
        public void setValue(Object thisRef, KProperty property, Object value) {
            this.value = value;
        }
    };
}
