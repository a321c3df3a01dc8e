/*
 * Type of the input that PendingOperation.process receives; it declares no members.
 */
package unnamed;

public class OperationInput {
}
