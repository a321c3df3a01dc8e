// Stands for kotlinx.serialization's SerialDescriptor as the copies name it (kotlinx-serialization-core's
// own is a Kotlin interface the copies do not implement): named as a type only.
package unnamed;

public interface AnnotatedType {
}
