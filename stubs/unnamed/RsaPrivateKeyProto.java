// Stands for Tink's RsaPrivateKeyProto proto message (not served here) as the key registration reads it: its parser keeps a message's bytes.
package unnamed;

import java.util.Arrays;
import java.util.function.Function;

public final class RsaPrivateKeyProto {
    public final byte[] bytes;

    private RsaPrivateKeyProto(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public static Function<byte[], RsaPrivateKeyProto> parser() {
        return RsaPrivateKeyProto::new;
    }
}
