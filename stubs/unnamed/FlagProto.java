// Stands for a Google Play services flags internal (not served here): the flag proto message; one value field is set (VersatileHandler).
package unnamed;

public final class FlagProto {
    public String name;
    public Object value;

    public static FlagBuilder newBuilder() {
        return new FlagBuilder(new FlagProto());
    }

    public void setLongValue(long value) {
        this.value = value;
    }

    public void setBooleanValue(boolean value) {
        this.value = value;
    }

    public void setDoubleValue(double value) {
        this.value = value;
    }

    public void setStringValue(String value) {
        this.value = value;
    }

    public void setBytesValue(ArrayByteString value) {
        this.value = value;
    }
}
