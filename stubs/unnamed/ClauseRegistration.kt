// Stand-in for a library internal that BackgroundTaskCoroutine's kind 0 names (kotlinx.coroutines' internal select implementation); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

class ClauseRegistration(val select: SelectRunner, val clauseObject: JobCore, val registration: RegistrationFunction, val processResult: ProcessResultFunction, val param: Any?, val block: Any?, val onCancellation: Any?)
