// Stands for protobuf-javalite's schema source (a library internal DelegatingHandler names).
package unnamed;

public interface MessageInfoSource {
}
