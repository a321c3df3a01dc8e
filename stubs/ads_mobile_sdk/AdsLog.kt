// Stands for the ads SDK's logger (CoroutineTask2).
package ads_mobile_sdk

class AdsLog private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AdsLog()
    }
}
