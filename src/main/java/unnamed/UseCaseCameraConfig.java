/*
 * Groups the camera graph factory, state adapter, session config adapter and lazy creation result
 * for a use-case camera. Equality and hashing use only the session config adapter and the state
 * adapter. Equality compares them by reference, so two configs with the same pair are equal even
 * when their factory or lazy result differ.
 */
package unnamed;

import java.util.Objects;

public final class UseCaseCameraConfig {
    public final BackPressHandler cameraGraphFactory;
    public final LazyResult lazyCreationResult;
    public final SessionConfigAdapter sessionConfigAdapter;
    public final GraphStateAdapter graphStateToCameraStateAdapter;

    public UseCaseCameraConfig(BackPressHandler cameraConfig, GraphStateAdapter cameraInfo, SessionConfigAdapter sessionConfigAdapter, LazyResult lazyCreationResult) {
        // Only cameraConfig is null-checked; the other three arguments are stored as given.
        Objects.requireNonNull(cameraConfig);
        this.graphStateToCameraStateAdapter = cameraInfo;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
        this.cameraGraphFactory = (cameraConfig);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!UseCaseCameraConfig.class.equals((o == null) ? null : o.getClass())) {
            return false;
        }
        Objects.requireNonNull(o);

        final UseCaseCameraConfig useCaseCameraConfig = (UseCaseCameraConfig) o;
        if (this.sessionConfigAdapter != useCaseCameraConfig.sessionConfigAdapter) {
            return false;
        }
        return this.graphStateToCameraStateAdapter == useCaseCameraConfig.graphStateToCameraStateAdapter;
    }

    @Override
    public final int hashCode() {
        // Worked value: with hash codes 2 and 5, the result is (2 * 31 + 5) * 31 + 0 = 2077.
        return (this.sessionConfigAdapter.hashCode() * 31 + this.graphStateToCameraStateAdapter.hashCode()) * 31 + 0;
    }

    @Override
    public final String toString() {
        // The sessionProcessor entry is always printed as null; the class has no such field.
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=" + (Object) null + ", lazyCreationResult=" + this.lazyCreationResult + ')';
    }
}
