// Stands for a Glide internal (package-private or not served as such): a merged helper; kind says which (RequestManagerRetriever: the request-manager factory, the empty tree node).
package unnamed;

public final class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
