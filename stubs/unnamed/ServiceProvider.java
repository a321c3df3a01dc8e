// Stands for firebase-components' Provider (served: com.google.firebase.inject.Provider) under the name ServiceLocator uses.
package unnamed;

public interface ServiceProvider extends com.google.firebase.inject.Provider {
}
