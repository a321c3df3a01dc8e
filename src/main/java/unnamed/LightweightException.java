package unnamed;

public final class LightweightException extends Throwable {

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String string) {
        super(string);
    }

}
