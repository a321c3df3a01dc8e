/*
 * Declares writing, reading and schema creation for a node over kotlinx.serialization encoders.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface NodeElement {
    void write(Encoder encoder, Object value);

    Object read(Decoder decoder);

    AnnotatedType createSchema();
}
