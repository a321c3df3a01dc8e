/*
 * Serves two roles, depending on which interface is called. As a component creator, it reads its
 * four fields as qualified types and builds an ExecutorBackedService from the three executors and
 * the scheduled executor that these types name. As a cancel listener, it reads the same fields as
 * a view, its transition container, an animation effect and a fragment operation, and ends that
 * animation. The constructor arguments must match the role that will be used, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerComponentFactory implements CancellationSignal.OnCancelListener, ComponentCreator {
   public final Object firstDependency;
   public final Object secondDependency;
   public final Object thirdDependency;
   public final Object fourthDependency;

   public SchedulerComponentFactory(Object first, Object second, Object third, Object fourth) {
      this.firstDependency = first;
      this.secondDependency = second;
      this.thirdDependency = third;
      this.fourthDependency = fourth;
   }

   @Override
   public Object create(DependencyContainer container) {
      QualifiedType firstKey = (QualifiedType)this.firstDependency;
      QualifiedType secondKey = (QualifiedType)this.secondDependency;
      QualifiedType thirdKey = (QualifiedType)this.thirdDependency;
      // The fourth key must name a ScheduledExecutorService, while the first three only need to
      // name plain executors.
      QualifiedType scheduledKey = (QualifiedType)this.fourthDependency;
      return new ExecutorBackedService(
         (AppInstance)container.get(AppInstance.class), container.getProvider(InfoPublisher.class), (Executor)container.getQualified(firstKey), (Executor)container.getQualified(secondKey), (Executor)container.getQualified(thirdKey), (ScheduledExecutorService)container.getQualified(scheduledKey)
      );
   }

   @Override
   public void onCancel() {
      View view = (View)this.firstDependency;
      TransitionContainer viewGroup = (TransitionContainer)this.secondDependency;
      OperationEffect animation = (AnimationEffect)this.thirdDependency;
      FragmentOperation operation = (FragmentOperation)this.fourthDependency;
      // The order is: stop the view's animation, end the container's transition on the view, then
      // mark the effect complete.
      view.clearAnimation();
      viewGroup.container.endViewTransition(view);
      animation.complete();
      // The message string is built only when isLoggable(2) passes.
      if (FragmentLog.isLoggable(2)) {
         Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
      }
   }
}
