/*
 * An empty public interface that declares no methods here.
 */
package unnamed;

public interface FieldMessage {
}
