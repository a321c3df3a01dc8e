// Stands for AndroidX emoji2's editable factory (a library internal DelegatingHandler sets up):
// one instance, made once under the lock.
package unnamed;

import android.text.Editable;

public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> watcherClass;
}
