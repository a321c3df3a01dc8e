// Stands for Glide's model-loader factory (a library internal DelegatingHandler implements).
package unnamed;

public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);

    /** The session a factory of this kind opens (DelegatingHandler's opens none). */
    Session createSession();
}
