// Stands for a library internal (CallbackDispatcher case 15, CoroutineTask2 cases 4, 10, 22): kotlin's
// Result as a box: its value, which is an OutcomeFailure when it failed.
package unnamed;

public class Outcome {
    public final Object value;

    public Outcome() {
        this(null);
    }

    public Outcome(Object value) {
        this.value = value;
    }

    /** The error of a failed value (an OutcomeFailure), else null. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof OutcomeFailure ? ((OutcomeFailure) value).exception : null;
    }
}
