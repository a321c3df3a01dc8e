// Stands for a mobile ads SDK internal (not served): the ordinal of a status code, as PackageHashFunction switches on it.
package unnamed;

public final class StatusCodes {
    private StatusCodes() {
    }

    /** Codes are numbered as their ordinals. */
    public static int ordinalOf(int code) {
        return code;
    }
}
