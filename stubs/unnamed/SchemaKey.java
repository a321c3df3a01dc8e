// Stands for a library internal (not identified) that FlagDispatcher names.
package unnamed;

public class SchemaKey {
}
