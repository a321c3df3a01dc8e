package unnamed;

/** Stand-in for the mobile ads SDK's request tag setting (not served). */
public enum RequestTagSetting {
    DEFAULT
}
