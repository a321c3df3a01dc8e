// Stands for CameraX's quirk-settings listener (a library internal ConfigHolder registers, CameraX
// is not served): the settings load the device's quirks into ConfigHolder.
package unnamed;

public final class ConfigListener implements Runnable {
    public final ConfigFactory factory;
    public final int kind;

    public ConfigListener(ConfigFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConfigHolder.instance = factory.create();
    }
}
