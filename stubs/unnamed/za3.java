// Stands for Firebase Sessions' ProcessData under its minified name (ProcessDataSerializer builds it): a = pid,
// b = uuid; the constructor takes the serializer's mask of the elements read, as the plugin's one does.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class za3 {
    public final int a;
    public final String b;

    public za3(int seen, int a, String b) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProcessDataSerializer.INSTANCE.d());
        }
        this.a = a;
        this.b = b;
    }
}
