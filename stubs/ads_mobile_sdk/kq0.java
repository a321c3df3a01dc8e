// Stands for a mobile ads SDK internal (minified, not served) that unnamed.MapEntryDispatcher extends: its scope {@code a},
// entries {@code b} and config {@code c}.
package ads_mobile_sdk;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class kq0 {
    public final CoroutineScope a;
    public final Map b;
    public final ub3 c;

    public kq0(CoroutineScope scope, Map entries, ub3 config) {
        this.a = scope;
        this.b = entries;
        this.c = config;
    }
}
