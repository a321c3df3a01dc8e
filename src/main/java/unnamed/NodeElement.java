package unnamed;

public interface NodeElement {
}
