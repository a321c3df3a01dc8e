/*
 * Enumerates three presentation styles, with ordinals in declaration order.
 */
package unnamed;

public enum PresentationMode {
    Standard,
    Inline,
    Collapsible
}
