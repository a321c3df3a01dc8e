// Stands for a Tink internal (not served here): a key a primitive is made from (PrimitiveRegistry.getPrimitive).
package unnamed;

public abstract class PrimitiveKey {
}
