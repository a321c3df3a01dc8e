// Stands for a library's future completed from a Play services Task (TaskResultForwarder's second kind).
package unnamed;

public final class TaskFuture extends SettableFutureBase {
}
