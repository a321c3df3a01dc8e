// Stands for the ads SDK's OMID verification mode (CoroutineTask2).
package ads_mobile_sdk

enum class OmidVerificationMode {
    NONE,
    JAVASCRIPT
}
