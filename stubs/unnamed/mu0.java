// Stands for kotlinx.serialization's Decoder under its minified name (ProcessDataSerializer): s = beginStructure.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class mu0 {
    private final Decoder decoder;

    public mu0(Decoder decoder) {
        this.decoder = decoder;
    }

    public sh0 s(SerialDescriptor descriptor) {
        return new sh0(decoder.beginStructure(descriptor));
    }
}
