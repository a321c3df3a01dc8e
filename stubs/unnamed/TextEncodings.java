// Stands for protobuf-javalite's text charset constant (a library internal DelegatingHandler reads).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
