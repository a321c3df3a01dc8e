package ads_mobile_sdk;

/** Stand-in for the mobile ads SDK's loaded ad: its response info ({@code b()} the adapter that served it). */
public interface eq {
    ResponseInfo getResponseInfo();

    final class ResponseInfo {
        private final String adapter;

        public ResponseInfo(String adapter) {
            this.adapter = adapter;
        }

        public String b() {
            return adapter;
        }
    }
}
