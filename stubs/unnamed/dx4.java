// Stands for a mobile ads SDK internal (minified, not served): the default set-up Defaults runs once when it loads ({@code b.g()}).
package unnamed;

public final class dx4 {
    public static final dx4 b = new dx4();

    /** How many times the set-up ran. */
    public int runs;

    public void g() {
        runs++;
    }
}
