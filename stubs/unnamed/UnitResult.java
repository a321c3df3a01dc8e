// Stands for Kotlin's Unit as a completed suspend call's result (served: this hands it on).
package unnamed;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
