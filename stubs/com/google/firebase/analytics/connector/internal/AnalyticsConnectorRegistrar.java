// Stands for firebase-analytics' registrar of the analytics connector (not served) as FlagDispatcher calls it: the connector
// is the one the container holds (the served firebase-measurement-connector's AnalyticsConnector).
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import unnamed.ComponentSource;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static AnalyticsConnector zza(ComponentSource container) {
        return (AnalyticsConnector) container.get(AnalyticsConnector.class);
    }
}
