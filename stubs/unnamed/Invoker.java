// Stands for a mobile ads SDK internal (not served) that SuspendInvoker extends.
package unnamed;

public interface Invoker {
}
