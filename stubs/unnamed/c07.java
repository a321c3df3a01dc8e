// Stands for protobuf-javalite internal RawMessageInfo (another copy's name): see MessageSchemaInfo.
package unnamed;

public final class c07 extends MessageSchemaInfo {
    public c07(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
