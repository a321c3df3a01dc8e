// Stands for protobuf-javalite's message-info factory (a library internal DelegatingHandler names).
package unnamed;

public interface InfoFactory {
}
