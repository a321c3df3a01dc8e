// Stands for kotlinx.serialization's SerialDescriptor under its minified name (ProcessDataSerializer).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface jv3 extends SerialDescriptor {
}
