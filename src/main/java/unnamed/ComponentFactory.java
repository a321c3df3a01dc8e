/*
 * Builds one of two components from a dependency container, chosen by the kind code passed at
 * construction. The stored qualified type names the executor for kind 0 and is handed on unchanged
 * for any other kind.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentCreator {
   public final int kind;
   public final QualifiedType dependency;

   public ComponentFactory(QualifiedType dependency, int kind) {
      this.kind = kind;
      this.dependency = dependency;
   }

   @Override
   public final Object create(DependencyContainer container) {
      // Only kind 0 builds the controller; every other code, not just 1, goes to the default
      // branch.
      switch (this.kind) {
         case 0:
            return new AppContextController(
               (Context)container.get(Context.class),
               ((AppInstance)container.get(AppInstance.class)).getKey(),
               container.setOf(QualifiedType.unqualified(ConsumerPlugin.class)),
               container.getProvider(AgentPublisher.class),
               (Executor)container.getQualified(this.dependency)
            );
         default:
            return FirebaseMessagingRegistrar.a(this.dependency, container);
      }
   }
}
