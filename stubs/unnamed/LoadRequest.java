// Stands for AndroidX core's FontRequest as its font loading worker passes it (ContactLoadCallable's input).
package unnamed;

public class LoadRequest {
}
