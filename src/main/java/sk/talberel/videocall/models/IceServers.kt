/*
 * Caches ICE server credentials in preferences. save pulls the "ice_servers" JSON string from a
 * response, converts its expiry from seconds to milliseconds and stores it; get reads it back, or
 * returns empty defaults when nothing is stored.
 */
package sk.talberel.videocall.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import unnamed.PreferencesHolder

data class IceServers(
    val username: String = "",
    val password: String = "",
    val servers: List<String> = emptyList(),
    val validUntil: Long = 0
) {

    companion object {
        private const val PREFS_KEY = "ice_servers"

        fun get(): IceServers {
            val manager = PreferencesHolder.getInstance()
            val servers = manager.getString(PREFS_KEY)
            return if (servers.isNullOrEmpty()) {
                IceServers()
            } else {
                val obj = Gson().fromJson(servers, IceServers::class.java) as IceServers
                // An expiry at or before now also yields the defaults, with an empty server list.
                if (obj.validUntil <= System.currentTimeMillis()) IceServers() else obj
            }
        }

        fun save(data: JSONObject) {
            var str = ""
            try {
                str = data.getString("ice_servers")
            } catch (e: JSONException) {
            }
            try {
                // A missing key leaves str empty, so Gson returns null and nothing is stored;
                // malformed JSON is caught below and also stores nothing.
                var obj = Gson().fromJson(str, IceServers::class.java) as IceServers? ?: return
                // validUntil arrives in seconds and is stored in milliseconds
                obj = obj.copy(validUntil = obj.validUntil * 1000)
                PreferencesHolder.getInstance().putString(PREFS_KEY, Gson().toJson(obj))
            } catch (ignored: JsonSyntaxException) {

            }
        }
    }

}
