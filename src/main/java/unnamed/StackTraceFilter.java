package unnamed;

/** Filter for stack traces. */
public interface StackTraceFilter {

  /**
   * Returns the filtered form of the given {@code StackTraceElement} array.
   */
  StackTraceElement[] filter(StackTraceElement[] trace);
}
