// Stands for DataStore's ReadException state: the read error (CoroutineTask2).
package unnamed

class ReadErrorState(@JvmField val error: Throwable) : StoreState()
