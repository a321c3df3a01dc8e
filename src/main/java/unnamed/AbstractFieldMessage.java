/*
 * Abstract FieldMessage base whose constructor always passes 0 to MessageBase.
 */
package unnamed;

public abstract class AbstractFieldMessage extends MessageBase implements FieldMessage {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected AbstractFieldMessage() {
    super(0);
  }

}
