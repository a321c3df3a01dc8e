// Stands for a library internal settings value DelegatingHandler keeps a default of (five fields,
// all zero or false there; nothing reads them).
package unnamed;

public final class Settings {
    public final int first;
    public final int second;
    public final int third;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public Settings(int first, int second, int third, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
