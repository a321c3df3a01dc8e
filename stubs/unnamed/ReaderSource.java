// Stands for a library internal (not identified) that FlagDispatcher implements: a clock of elapsed real time.
package unnamed;

public interface ReaderSource {
    long elapsedRealtimeMillis();
}
