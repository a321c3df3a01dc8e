// Stand-in for a library internal that BackgroundTaskCoroutine's kind 2 names (Firebase sessions' session-start event publisher); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
package unnamed

abstract class CoreApp
