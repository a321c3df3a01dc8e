// Stands for a Glide internal (package-private or not served as such): the request managers by lifecycle, and their factory (RequestManagerRetriever).
package unnamed;

public final class ManagerRegistry {
    public Object managers;
    public Object factory;
}
