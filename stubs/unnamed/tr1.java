// Stands for kotlinx.serialization's GeneratedSerializer under its minified name (ProcessDataSerializer):
// b = deserialize, d = getDescriptor, a = serialize, c = childSerializers, over the served classes.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface tr1 extends GeneratedSerializer {
    Object b(mu0 decoder);

    jv3 d();

    void a(p54 encoder, Object value);

    KSerializer[] c();

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new mu0(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new p54(encoder, null), value);
    }

    @Override
    default KSerializer[] childSerializers() {
        return c();
    }
}
