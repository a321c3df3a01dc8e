package unnamed;

/** Selects one of its choices by index (ClickListener case 7 selects the first). */
public interface SelectionHandler {
    void select(int index);
}
