// Stands for firebase-components' Deferred (served: com.google.firebase.inject.Deferred) under the name ServiceLocator uses.
package unnamed;

public interface DeferredProvider extends com.google.firebase.inject.Deferred {
}
