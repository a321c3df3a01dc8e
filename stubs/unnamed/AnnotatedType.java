// Stands for kotlinx.serialization's SerialDescriptor as the copies name it (kotlinx-serialization-core's
// own is a Kotlin interface): JsonArraySerialDescriptor implements it with the eleven descriptor members.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface AnnotatedType extends SerialDescriptor {
}
