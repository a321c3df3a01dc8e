// Stand-in for a provider of the not-served SDK internals: CameraX camera-pipe's javax.inject.Provider,
// as MultiStepSuspendLambda's camera cases (2-8, 18, 21, 26) call it (nothing in the app starts those
// cases), and the consent SDK's instance factory (MainActivityStarter case 0; subclasses override get).
package unnamed

/** Supplies the instance on each get; this base one hands back the instance it was made with. */
open class InstanceProvider(@JvmField val instance: Any?) {
    open fun get(): Any? = instance
}
