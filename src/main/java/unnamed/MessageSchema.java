package unnamed;

/** Low level interface for schemas to manipulate messages. */
public interface MessageSchema {

  /**
   * Merges data from the second message into the first.
   */
  void mergeFrom(Object message, Object other);

  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  Object newInstance();

  int getSerializedSize(ProtoMessage message);

  int getHashCode(ProtoMessage message);

  void mergeFrom(Object message, MessageReader input, ExtensionLookup extensionRegistry);

  void parseFrom(
      Object message, byte[] data, int position, int limit, ParserContext context);

  void writeTo(Object message, MessageWriter writer);

  boolean equalsMessage(ProtoMessage first, ProtoMessage second);
}
