/*
 * Tracks one-time initialization for objects owned by a MainHost. Construction adds one to the
 * host's pendingInits, and initialize runs doInitialize, marking success only when it returns
 * false.
 */
package unnamed;

public abstract class InitializableBase extends ManagedBase {
   public boolean initialized;

   public InitializableBase(MainHost owner) {
      super(owner);
      ((MainHost) this.host).pendingInits += 1;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         CoroutineContextImpl.fail("Not initialized");
      }

   }

   public final void initialize() {
      if (!this.initialized) {
         // A true result leaves the object uninitialized, so initialize may be called again later.
         if (!this.doInitialize()) {
            ((MainHost) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
         }

      } else {
         CoroutineContextImpl.fail("Can't initialize twice");
      }
   }

   public abstract boolean doInitialize();
}
