// Stands for Tink's RsaPublicKeyProto proto message (not served here) as the key registration reads it: its parser keeps a message's bytes.
package unnamed;

import java.util.Arrays;
import java.util.function.Function;

public final class RsaPublicKeyProto {
    public final byte[] bytes;

    private RsaPublicKeyProto(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public static Function<byte[], RsaPublicKeyProto> parser() {
        return RsaPublicKeyProto::new;
    }
}
