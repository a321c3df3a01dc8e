// Stands for DataStore's State: what the store holds (CoroutineTask2).
package unnamed

abstract class StoreState
