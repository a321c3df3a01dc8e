// Stands for the ads SDK's OMID settings of an ad (CoroutineTask2).
package ads_mobile_sdk

class OmidSettings(
    @JvmField val mediaType: Int,
    @JvmField val verificationMode: OmidVerificationMode,
    @JvmField val sessionServiceEnabled: Boolean,
    @JvmField val partnerName: String,
    @JvmField val html: String
)
