/*
 * Holds one shared DefaultFactory constant built with argument 15.
 */
package unnamed;

public abstract class DefaultFactories {
    public static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory(15);
}
