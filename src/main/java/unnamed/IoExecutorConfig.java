/*
 * Declares the settings option for the camera's I/O executor, with a null default.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ReadableSettings {
    public static final ConfigOption ioExecutor = new ConfigOption("camerax.core.io.ioExecutor", Executor.class, (Object) null);
}
