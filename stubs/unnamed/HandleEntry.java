// Stands for AndroidX lifecycle's SavedStateHandle as its newer versions hold it: stateHandle is the handle's
// implementation, whose savedStateProvider saves its values.
package unnamed;

public class HandleEntry {
    public State stateHandle;

    public static class State {
        public StateProvider savedStateProvider;
    }
}
