// Stands for a Firebase internal (not served): the executors registrar whose thread-name checks FirebaseThreadInvoker kinds 0-2 make.
package unnamed;

public class ThreadFactoryOwner {
}
