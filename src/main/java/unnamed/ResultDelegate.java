package unnamed;

public class ResultDelegate {
}
