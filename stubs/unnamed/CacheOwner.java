// Stands for Kotlin's class reference as a key (a stdlib internal CaptureResultData compares with
// ClassRefs).
package unnamed;

public interface CacheOwner {
}
