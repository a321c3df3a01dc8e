package unnamed;

/** What AppUtils' delete menu runs when its delete item is picked. */
public interface DeleteAction {
    void onDelete();
}
