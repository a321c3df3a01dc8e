// Stands for the mobile ads SDK's copy of Guava's Strings.isNullOrEmpty (not on the build's class path).
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
