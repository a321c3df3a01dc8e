// Stand-in for CameraX recorder's encoder setup (a library internal SwitchRunnable names; not served).
package unnamed;

public class EncoderSetup {
}
