// Stands for a library internal (CallbackDispatcher case 10): a listener registered with a ListenerOwner's registry.
package unnamed;

public interface Registration {
}
