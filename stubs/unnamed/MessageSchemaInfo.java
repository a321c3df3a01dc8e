// Stands for protobuf-javalite internal RawMessageInfo: a message copy's default instance, field info
// string and field objects, as its dynamicMethod(3) hands them out.
package unnamed;

public class MessageSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
