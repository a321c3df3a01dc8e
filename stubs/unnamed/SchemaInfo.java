// Stands for protobuf-javalite internal RawMessageInfo (another copy's name; VersatileHandler's rejectClass answers one): see MessageSchemaInfo.
package unnamed;

public class SchemaInfo extends MessageSchemaInfo {
    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
