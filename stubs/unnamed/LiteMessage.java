// Stands for protobuf-javalite internal GeneratedMessageLite: the base of the generated message copies
// in unnamed/ (ConfigMessage, EnumPairMessage, ProtoMessage, VersionedParams, ...). The copies keep
// no field schema (their info strings are empty), so nothing here reads or writes wire bytes. Holds the
// message's unknown fields (VersatileHelper).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage implements Cloneable {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    /**
     * Answers the runtime by one-based code: 1 is-initialized, 3 schema info, 4 new instance,
     * 5 new builder, 6 default instance, 7 parser.
     */
    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static LiteMessage getDefaultInstance(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    public static ProtoParser createParser(Class<?> type) {
        return new DefaultProtoParser();
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public final Object newBuilderInstance() {
        return createBuilder();
    }

    /** A field-by-field copy, for a builder's copy(). */
    public final LiteMessage copyFields() {
        try {
            return (LiteMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, Object input, ExtensionLookup extensions) {
        throw new UnsupportedOperationException("no field schema kept for " + defaultInstance.getClass().getName());
    }

    public static LiteMessage parseFrom(LiteMessage defaultInstance, Object input, ExtensionLookup extensions) {
        return parseMessage(defaultInstance, input, extensions);
    }
}
