// Stands for the ads SDK's OMID state of an ad: the session load and the settings (CoroutineTask2).
package ads_mobile_sdk

import unnamed.DeferredValue

class OmidAdState {
    @JvmField
    var omidSessionJob: DeferredValue? = null

    @JvmField
    var omidSettings: OmidSettings? = null
}
