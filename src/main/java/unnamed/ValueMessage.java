/*
 * Message with a required-style name field and a one-of value that can be a long, bool, double,
 * String or ByteString. A single Object field holds the value, and valueCase records which type it
 * is. Each setter replaces any earlier value, and each getter returns its type's default unless
 * its case is the current one. A shared default instance is created and registered in the static
 * block.
 */
package unnamed;

import java.util.Objects;

/**
 * Message holding a name and at most one value of several possible types.
 */
public final class ValueMessage extends MessageTypeInfo {

  public String getName() {
    return name_;
  }

  public void setName(String value) {
    Objects.requireNonNull(value);
    // Bit 0 of bitField0_ marks the name as explicitly set.
    bitField0_ |= 1 << 0;
    name_ = value;
  }

  public long getLongValue() {
    if (valueCase == 2) {
      // The long was autoboxed when stored, and this cast unboxes it. It is only reached when
      // valueCase says the stored value is a Long.
      return (long) value;
    }
    return 0L;
  }

  public void setLongValue(long value) {
    // Setting any value type replaces the previous one. For example, setLongValue after
    // setStringValue makes getStringValue return "".
    valueCase = 2;
    this.value = value;
  }

  public boolean getBoolValue() {
    if (valueCase == 3) {
      return (boolean) value;
    }
    return false;
  }

  public void setBoolValue(boolean value) {
    valueCase = 3;
    this.value = value;
  }

  public double getDoubleValue() {
    if (valueCase == 4) {
      return (double) value;
    }
    return 0D;
  }

  public void setDoubleValue(double value) {
    valueCase = 4;
    this.value = value;
  }

  public String getStringValue() {
    if (valueCase == 5) {
      return (String) value;
    }
    return "";
  }

  public void setStringValue(String value) {
    Objects.requireNonNull(value);
    valueCase = 5;
    this.value = value;
  }

  public ByteString getBytesValue() {
    if (valueCase == 6) {
      return (ByteString) value;
    }
    return ByteString.EMPTY;
  }

  public void setBytesValue(ByteString value) {
    Objects.requireNonNull(value);
    valueCase = 6;
    this.value = value;
  }

  private int bitField0_;
  private int valueCase = 0;
  // Holds whichever value the last setter stored; valueCase tells which one.
  private Object value;
  private String name_ = "";

  /** Returns the set value case as a one-based index, 6 when no value is set. */
  public int getValueCase() {
    // For example, a stored bool (valueCase 3) gives 2, no value (0) gives 6, and an unrecognized
    // case gives 0.
    switch (valueCase) {
      case 2: return 1;
      case 3: return 2;
      case 4: return 3;
      case 5: return 4;
      case 6: return 5;
      case 0: return 6;
      default: return 0;
    }
  }

  public static ValueMessageBuilder newBuilder() {
    return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public Object dynamicMethod(int method) {
    // Dispatch is offset by one, so method 3 returns the message layout info, 4 a new message, 5 a
    // new builder, 6 the default instance, 7 the registered default, and other values return null.
    switch (method - 1) {
      case 2: {
        Object[] objects = {"", "", "", ""};
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        return new ValueMessage();
      }
      case 4: {
        return new ValueMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageTypeInfo.getDefaultInstance(ValueMessage.class);
      }
    }
    return null;
  }

  private static final ValueMessage DEFAULT_INSTANCE;

  static {
    ValueMessage instance = new ValueMessage();
    DEFAULT_INSTANCE = instance;
    MessageTypeInfo.registerDefaultInstance(ValueMessage.class, instance);
  }

}
