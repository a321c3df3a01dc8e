// Stands for a library internal waiter: here the continuations a released slot hands back to resume.
package unnamed;

public class Waiter {
}
