/*
 * Returns the shared ProcessDataSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
