// Stands for protobuf-javalite internal ArrayDecoders.Registers (the message schema copies'): named as a type only.
package unnamed;

public class ParserContext {
}
