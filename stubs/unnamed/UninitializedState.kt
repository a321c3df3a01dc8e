// Stands for DataStore's UnInitialized state (CoroutineTask2).
package unnamed

class UninitializedState : StoreState()
