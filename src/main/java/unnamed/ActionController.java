package unnamed;

/** A control's single action (ClickListener case 10). */
public interface ActionController {
    void performAction();
}
