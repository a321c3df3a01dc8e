/*
 * A marker interface without methods; it only tags the types that implement it.
 */
package unnamed;

public interface ValueConsumer {
}
