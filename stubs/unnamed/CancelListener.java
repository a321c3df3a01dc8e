// Stands for AndroidX's CancellationSignal.OnCancelListener as the fragment animation code names it (SchedulerComponentFactory).
package unnamed;

public interface CancelListener {
    void onCancel();
}
