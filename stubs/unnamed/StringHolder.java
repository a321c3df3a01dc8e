// Stands for a library internal: a string held in value, as StringIterator reads and yields it.
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
