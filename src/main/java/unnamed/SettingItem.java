package unnamed;

/**
 * An entry of a settings list, matched by the setting object it belongs to (FunctionDispatcher
 * case 1).
 */
public final class SettingItem {
    public final Object setting;

    public SettingItem(Object setting) {
        this.setting = setting;
    }
}
