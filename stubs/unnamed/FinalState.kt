// Stands for DataStore's Final state: the store is closed (CoroutineTask2).
package unnamed

class FinalState : StoreState()
