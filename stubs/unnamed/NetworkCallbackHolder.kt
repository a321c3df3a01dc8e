// Stand-in for a WorkManager 2.9+ constraint internal (work-runtime 2.7.1 here has none), as
// MultiStepSuspendLambda cases 1 and 22 call it; nothing in the app starts those cases.
package unnamed

/** The network-request controller's connectivity callback holder. */
class NetworkCallbackHolder
