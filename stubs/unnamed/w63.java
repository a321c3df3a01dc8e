// Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor under its minified name
// (ProcessDataSerializer): k = addElement.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class w63 extends PluginGeneratedSerialDescriptor implements jv3 {
    public w63(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
