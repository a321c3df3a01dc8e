// Stands for kotlinx.coroutines' event-loop dispatcher (internal) as DelayedTask resumes on it.
package unnamed;

public abstract class LoopDispatcher {
}
