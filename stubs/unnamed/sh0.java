// Stands for kotlinx.serialization's CompositeDecoder under its minified name (ProcessDataSerializer):
// e = decodeElementIndex, q = decodeIntElement, j = decodeStringElement, m = endStructure.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Wraps only four CompositeDecoder calls; others, such as decodeSerializableElement, are absent
 * here.
 */
public final class sh0 {
    private final CompositeDecoder decoder;

    public sh0(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int e(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public int q(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public String j(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public void m(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
