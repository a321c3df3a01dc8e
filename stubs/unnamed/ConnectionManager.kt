// Stands for a minified library internal (not served) that FunctionDispatcher case 22 names; only the members that case uses.
package unnamed

class ConnectionManager {
    @JvmField var connection: Connection? = null
    @JvmField var connectionStream: ConnectionStream? = null
    @JvmField var connectionHandle: ConnectionHandle? = null
}
