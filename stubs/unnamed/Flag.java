// Stands for a Google Play services flags internal (not served here): one flag; flagType 1 to 5 = long, boolean, double, string, bytes (VersatileHandler).
package unnamed;

public final class Flag {
    public int flagType;
    public String name;
    public long longValue;
    public boolean booleanValue;
    public double doubleValue;
    public String stringValue;
    public byte[] bytesValue;
}
