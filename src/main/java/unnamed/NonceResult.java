package unnamed;

/** The nonce an integrity check is made over. */
public final class NonceResult {
    public final String nonce;

    public NonceResult(String nonce) {
        this.nonce = nonce;
    }
}
