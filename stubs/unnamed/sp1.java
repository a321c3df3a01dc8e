// Stands for the mobile ads SDK's copy of Kotlin's Function2 (minified, not served).
package unnamed;

public interface sp1 {
    Object invoke(Object first, Object second);
}
