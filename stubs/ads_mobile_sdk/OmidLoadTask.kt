// Stands for the ads SDK's OMID script load: the manager takes the script (CoroutineTask2).
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class OmidLoadTask(private val manager: AdComponents.OmidManager, private val html: String, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        manager.loadedHtml = html
        return html
    }
}
