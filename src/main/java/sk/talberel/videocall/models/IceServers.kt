package sk.talberel.videocall.models

import gb.o_2
import gb.v_2
import na.j_2
import org.json.JSONException
import org.json.JSONObject

/**
 * The defaults make up the empty instance that get() returns when nothing usable is stored.
 */
data class IceServers(
    val username: String = "",
    val password: String = "",
    val servers: List<String> = emptyList(),
    val validUntil: Long = 0
) {

    companion object {
        private const val PREFS_KEY = "ice_servers"

        fun get(): IceServers {
            val manager = j_2.j();
            val servers = manager.l(PREFS_KEY)
            return if (servers.isNullOrEmpty()) {
                IceServers()
            } else {
                val obj = o_2().b(IceServers::class.java, servers) as IceServers
                // validUntil is stored in milliseconds, so an expired or zero value returns the
                // empty default instead of stale credentials.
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
                // A null parse result returns without writing, so the previously stored servers
                // stay.
                var obj = o_2().b(IceServers::class.java, str) as IceServers? ?: return
                // validUntil arrives in seconds and is stored in milliseconds
                obj = obj.copy(validUntil = obj.validUntil * 1000)
                j_2.j().F(PREFS_KEY, o_2().e(obj));
            } catch (ignored: v_2) {

            }
        }
    }

}
