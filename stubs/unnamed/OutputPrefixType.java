// Stands for a Tink internal (not served here): the output prefix type of a serialized key (VersatileHandler).
package unnamed;

public final class OutputPrefixType {
}
