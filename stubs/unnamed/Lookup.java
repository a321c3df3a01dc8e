// Stands for a library internal (not identified) that FlagDispatcher implements: looks a service up by type.
package unnamed;

public interface Lookup {
    Object getService(Class<?> type);
}
