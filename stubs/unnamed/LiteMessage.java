// Stands for a protobuf-lite internal (package-private there, not servable): a generated lite message, holding its unknown fields (VersatileHelper).
package unnamed;

public class LiteMessage {
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;
}
