// Stands for the ads SDK's JSON helpers over gson objects: a value or the default (CoroutineTask2).
package ads_mobile_sdk

import com.google.gson.JsonObject

class JsonUtils private constructor() {
    companion object {
        @JvmField
        val INSTANCE = JsonUtils()

        @JvmStatic
        fun optBoolean(json: JsonObject?, key: String, default: Boolean): Boolean =
            json?.get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: default

        @JvmStatic
        fun optInt(json: JsonObject?, key: String, default: Int): Int =
            json?.get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: default

        @JvmStatic
        fun optString(key: String, default: String, json: JsonObject?): String =
            json?.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: default
    }
}
