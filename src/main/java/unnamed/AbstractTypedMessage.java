/*
 * Abstract TypedMessage base whose constructor always passes 0 to MessageBase.
 */
package unnamed;

public abstract class AbstractTypedMessage extends MessageBase implements TypedMessage {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected AbstractTypedMessage() {
    super(0);
  }

}
