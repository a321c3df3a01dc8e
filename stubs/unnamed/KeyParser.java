// Stands for a Tink internal (not served here): a key parser: the type URL it reads and its function (HmacKeyTemplates).
package unnamed;

public final class KeyParser {
    public final KeyBytes typeUrl;
    public final IndexErrorUtil function;

    public KeyParser(KeyBytes typeUrl, IndexErrorUtil function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
