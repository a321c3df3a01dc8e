// Stands for protobuf-javalite's composite message-info factory (a library internal DelegatingHandler builds):
// asks its factories in order.
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
