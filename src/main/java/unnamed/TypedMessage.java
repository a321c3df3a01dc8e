/*
 * A method-less interface; types implement it only as a tag.
 */
package unnamed;

public interface TypedMessage {
}
