// Stands for a library internal (CallbackDispatcher case 15): what an Outcome is delivered to.
package unnamed;

public interface ResumeTarget {
    void resume(Outcome outcome);
}
