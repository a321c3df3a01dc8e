// Stands for a library internal (CallbackDispatcher case 10): an owner whose listener registration
// is undone once the work it served completes.
package unnamed;

public abstract class ListenerOwner {
    public Registry registry;

    public interface Registry {
        void unregister(Registration registration);
    }
}
