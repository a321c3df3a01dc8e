// Stands for a Play services measurement internal (not served): the measurement service's remote interface, the calls AnalyticsTask makes.
package unnamed;

import android.os.Bundle;

public interface AnalyticsService {
    void setConditionalUserProperty(Bundle property, long timestamp);

    void setMeasurementEnabled(Boolean enabled, long timestamp);

    void retrieveAndUploadBatches(BatchCallback callback);

    void logHealthData(int level, String message, Value first, Value second, Value third);

    void setEventInterceptor(EventInterceptor interceptor);
}
