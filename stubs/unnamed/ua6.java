// Stands for a generated protobuf message copy (minified; xa6's message field): named as a type only.
package unnamed;

public final class ua6 {
}
