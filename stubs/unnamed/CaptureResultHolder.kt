// Stands for a minified library internal (not served) that FunctionDispatcher case 21 names; only the members that case uses.
package unnamed

import android.hardware.camera2.CaptureResult

class CaptureResultHolder(@JvmField val results: Map<CaptureResult.Key<*>, Any?>)
