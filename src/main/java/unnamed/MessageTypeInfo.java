package unnamed;

public class MessageTypeInfo {
}
