// Stands for a library internal (not identified): whether init has run ({@code current.initialized}).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitState {
    public static final InitState current = new InitState();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
