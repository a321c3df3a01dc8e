/*
 * Wraps an OutputOptionsData. Equality and hashing depend only on the wrapped options, and the
 * text form shortens one class name. Both fields are set to the same constructor argument.
 */
package unnamed;

public final class FileOutputOptionsWrapper {

    public final OutputOptionsData original;

    public final OutputOptionsData options;

    public FileOutputOptionsWrapper(OutputOptionsData original) {
        this.original = original;
        options = original;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileOutputOptionsWrapper)) {
            return false;
        }

        // Two wrappers are equal exactly when their wrapped options are equal; the wrapper's own
        // identity is not compared.
        OutputOptionsData options = ((FileOutputOptionsWrapper) obj).options;
        return this.options.equals(options);
    }

    @Override
    public final int hashCode() {
        return options.hashCode();
    }

    @Override
    public final String toString() {
        String description = options.toString();
        // Only the first occurrence of the longer name is replaced. A description without it is
        // returned unchanged.
        String short_description = description.replaceFirst("FileOutputOptionsInternal", "FileOutputOptions");
        return short_description;
    }

}
