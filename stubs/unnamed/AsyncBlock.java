// Stand-in for the mobile ads SDK's queued async block (not served).
package unnamed;

public interface AsyncBlock {
}
