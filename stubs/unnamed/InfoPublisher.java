// Stands for a Firebase internal (not served): the publisher of library info an executor-backed service is given.
package unnamed;

public interface InfoPublisher {
}
