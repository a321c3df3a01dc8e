// Stands for kotlinx.coroutines' EventLoopImplBase.DelayedTask (internal) as DelayedTask extends it: a task due at
// a time.
package unnamed;

public abstract class TimedTask implements Runnable {
    public final long time;

    protected TimedTask(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + ']';
    }
}
