// Stands for a library internal (CallbackDispatcher case 15): the result handed to a ResumeTarget.
package unnamed;

public class Outcome {
}
