/*
 * Empty CameraInfo, for places that need one but want no behavior.
 */
package unnamed;

// Implementation that ignores every call.
public final class NoOpListener2 implements CameraInfo {
	@Override public void onResult(ResultData result) { }
	@Override public void onEvent(EventData event) { }
	@Override public void onPause() { }
	@Override public void onState(int state) { }
	@Override public void reset() { }
	/**
	 * Returns null instead of a result, so callers must handle a missing result.
	 */
	@Override public ResultData getResult() { return null; }
}
