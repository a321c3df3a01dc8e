// Stands for a protobuf-lite internal (package-private there, not servable): reports an invalid message (VersatileHelper's callers take the false that follows).
package unnamed;

import android.util.Log;

public final class ProtoErrors {
    private ProtoErrors() {
    }

    public static void invalidProtocol(String message) {
        Log.w("Protobuf", message);
    }

    public static void invalidWireType() {
        Log.w("Protobuf", "Protocol message tag had invalid wire type.");
    }
}
