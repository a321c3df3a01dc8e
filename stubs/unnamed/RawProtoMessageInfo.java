// Stands for protobuf-javalite internal RawMessageInfo (another copy's name): see MessageSchemaInfo.
package unnamed;

public final class RawProtoMessageInfo extends MessageSchemaInfo {
    public RawProtoMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
