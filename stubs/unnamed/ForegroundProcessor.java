// Stands for a Tink internal (not served here): a key's serialization, as PrimitiveFactory2 parses one into a key
// (not WorkManager's ForegroundProcessor, which WorkForegroundUpdater imports from the served work-runtime).
package unnamed;

public interface ForegroundProcessor {
}
