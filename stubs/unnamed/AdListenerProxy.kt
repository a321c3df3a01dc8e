// Stands for the ads SDK's listener proxy (CoroutineTask2).
package unnamed

interface AdListenerProxy
