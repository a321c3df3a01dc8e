// Stands for protobuf-javalite internal RawMessageInfo (another copy's name): see MessageSchemaInfo.
package unnamed;

public final class FieldLayoutInfo extends MessageSchemaInfo {
    public FieldLayoutInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
