// Stands for kotlinx.coroutines' MutableStateFlow as ValueStateFlow names it (a marker; its members are the class's own).
package unnamed

interface MutableStateFlow<T>
