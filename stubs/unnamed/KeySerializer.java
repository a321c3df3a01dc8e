// Stands for a Tink internal (not served here): a key serializer: the key class it takes and its function (HmacKeyTemplates).
package unnamed;

public final class KeySerializer {
    public final Class type;
    public final IndexErrorUtil function;

    public KeySerializer(Class type, IndexErrorUtil function) {
        this.type = type;
        this.function = function;
    }
}
