// Stands for kotlinx.coroutines' atomic counter holder (CoroutineTask2).
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterHolder {
    @JvmField
    val counter = AtomicInteger()
}
