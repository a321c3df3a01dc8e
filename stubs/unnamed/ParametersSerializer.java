// Stands for a Tink internal (not served here): a parameters serializer: the parameters class it takes and its function (HmacKeyTemplates).
package unnamed;

public final class ParametersSerializer {
    public final Class type;
    public final IndexErrorUtil function;

    public ParametersSerializer(Class type, IndexErrorUtil function) {
        this.type = type;
        this.function = function;
    }
}
