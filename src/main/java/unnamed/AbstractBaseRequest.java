/*
 * Abstract subtype of RequestBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseRequest extends RequestBase {
}
