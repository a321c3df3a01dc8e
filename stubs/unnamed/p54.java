// Stands for kotlinx.serialization's AbstractEncoder under its minified name (ProcessDataSerializer), one type
// for the Encoder and the CompositeEncoder it begins: a = beginStructure; f (encodeElement) names the element
// the next j (encodeInt) or r (encodeString) writes; s = endStructure.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class p54 {
    private final Encoder encoder;
    private final CompositeEncoder composite;
    private SerialDescriptor descriptor;
    private int index;

    public p54(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    public p54 a(SerialDescriptor descriptor) {
        return new p54(encoder, encoder.beginStructure(descriptor));
    }

    public void f(SerialDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void j(int value) {
        composite.encodeIntElement(descriptor, index, value);
    }

    public void r(String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public void s(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
