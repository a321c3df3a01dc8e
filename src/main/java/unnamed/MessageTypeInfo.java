package unnamed;

/** A generated message copy's base (protobuf-javalite's GeneratedMessageLite, as TwoStringMessage and ValueMessage name it); see LiteMessage. */
public abstract class MessageTypeInfo extends LiteMessage {
}
