/*
 * Contract for per-message-type logic: creating instances, merging from input, writing, sizing,
 * hashing, comparing, copying fields, freezing and checking initialization.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    int computeHash(SchemaMessage message);

    int sizeOf(SchemaMessage message);

    boolean isEqual(SchemaMessage message, SchemaMessage other);

    void copyFields(Object target, Object source);

    SchemaMessage newInstance();

    void mergeFrom(Object message, CodedInputStream input, ExtensionLookup extensions) throws IOException;

    void writeTo(Object message, FieldWriter writer) throws IOException;

    void makeImmutable(Object message);

    boolean isInitialized(Object message);
}
