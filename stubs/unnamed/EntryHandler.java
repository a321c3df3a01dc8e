// Stands for a mobile ads SDK internal (not served): told of its entry's key when MapEntryDispatcher's view is fully shown.
package unnamed;

public interface EntryHandler {
    void handle(String key);
}
