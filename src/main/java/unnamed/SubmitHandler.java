package unnamed;

/**
 * A form that submits once its button is pressed.
 */
public interface SubmitHandler {
    void submit();
}
