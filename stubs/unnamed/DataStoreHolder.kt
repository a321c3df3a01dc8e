// Stands for a Firebase sessions internal (firebase-sessions is not served) that FunctionDispatcher case 8 names; only the members that case uses.
package unnamed

class DataStoreHolder(@JvmField val dataStore: SessionGenerator)
