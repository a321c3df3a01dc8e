// Stands for a mobile ads SDK internal (minified, not served): one entry's report, its key {@code a} and handler {@code b}.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

import unnamed.EntryHandler;

public class c3 {
    public final String a;
    public final EntryHandler b;

    public c3(String key, EntryHandler handler, Continuation continuation, int mask) {
        this.a = key;
        this.b = handler;
    }
}
