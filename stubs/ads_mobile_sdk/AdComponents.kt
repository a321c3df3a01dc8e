// Stands for the ads SDK's ad components: the OMID manager and its scope (CoroutineTask2).
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

class AdComponents(@JvmField val omidManager: OmidManager) {
    class OmidManager(@JvmField val scope: CoroutineScope) {
        @JvmField
        var loadedHtml: String? = null
    }
}
