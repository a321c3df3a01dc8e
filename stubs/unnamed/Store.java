// Stands for firebase-iid's Store (the served firebase-iid 21.1.0 has it under its minified name): the shared preferences file of instance-id entries.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class Store {
    public static final Object lock = new Object();
    public final SharedPreferences store;

    public Store(Context context, String fileName) {
        this.store = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
