package unnamed;

public final class SerializerProvider {

    /**
     * Returns the shared ProcessDataSerializer instance on every call.
     */
    public final DataSerializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
