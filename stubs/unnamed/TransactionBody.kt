// Stands for Room's transaction lambda (internal) as ScopedLaunchBlock builds it: the mode and the block to run.
package unnamed

class TransactionBody(val mode: Int, val completion: Any?, val block: (Any?) -> Any?)
