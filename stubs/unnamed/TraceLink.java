// Stands for a library internal (not identified): one link of a TraceNode.
package unnamed;

public class TraceLink {
}
