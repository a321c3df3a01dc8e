/*
 * Mutable holder of a response code and a debug message, both set directly on the fields.
 */
package unnamed;

public final class StatusResponseBuilder {
    public int responseCode;
    public String debugMessage;
}
