// Stands for a Tink internal (not served here): a parameters parser: the type URL it reads and its function (HmacKeyTemplates).
package unnamed;

public final class ParametersParser {
    public final KeyBytes typeUrl;
    public final IndexErrorUtil function;

    public ParametersParser(KeyBytes typeUrl, IndexErrorUtil function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
