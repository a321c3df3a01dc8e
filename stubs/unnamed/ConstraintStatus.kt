// Stand-in for a WorkManager 2.9+ constraint internal (work-runtime 2.7.1 here has none), as
// MultiStepSuspendLambda cases 1 and 22 call it; nothing in the app starts those cases.
package unnamed

/** Whether a constraint holds; ConstraintUnmet carries the stop reason. */
sealed class ConstraintStatus
