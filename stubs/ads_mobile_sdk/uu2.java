package ads_mobile_sdk;

/**
 * Stand-in for the mobile ads SDK's initialization request: {@code a} is its configuration, whose
 * {@code y()} is the version number the initializer reports.
 */
public final class uu2 {
    public final Config a;

    public uu2(Config config) {
        this.a = config;
    }

    public static final class Config {
        private final int version;

        public Config(int version) {
            this.version = version;
        }

        public int y() {
            return version;
        }
    }
}
