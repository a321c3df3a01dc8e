// Stands for protobuf-javalite internal RawMessageInfo (another copy's name): see MessageSchemaInfo.
package unnamed;

public final class MessageInfoData extends MessageSchemaInfo {
    public MessageInfoData(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
