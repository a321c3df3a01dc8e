// Stands for a library internal (not identified) that FlagDispatcher implements (the file names it Resolver, a name the build already gives the name resolver NullResolver implements).
package unnamed;

public interface SchemaResolver {
    Object unsupported(SchemaKey schema, Class<?> type);
}
