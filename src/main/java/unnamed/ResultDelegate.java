package unnamed;

/** A generated message copy's base (protobuf-javalite's GeneratedMessageLite, as BooleanFlagMessage names it); see LiteMessage. */
public abstract class ResultDelegate extends LiteMessage {
}
