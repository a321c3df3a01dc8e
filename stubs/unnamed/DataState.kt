// Stands for DataStore's Data state: the value read (CoroutineTask2).
package unnamed

class DataState(@JvmField val value: Any?) : StoreState()
