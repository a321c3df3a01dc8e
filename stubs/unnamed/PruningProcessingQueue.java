package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;

/**
 * Stand-in for CameraX camera-pipe's pruning processing queue (not served): elements arrive on
 * {@code channel}, are gathered in {@code queue} and handed to {@code onPrune} in batches.
 */
public class PruningProcessingQueue {
    public final ArrayDeque queue = new ArrayDeque();
    /** The elements waiting to be processed one at a time (CoroutineTask2 case 20). */
    public final ArrayDeque pending = new ArrayDeque();
    public final Channel channel;
    public final Function1 onPrune;

    public PruningProcessingQueue(Channel channel, Function1 onPrune) {
        this.channel = channel;
        this.onPrune = onPrune;
    }

    /** Ends processing: the elements still waiting go to onPrune and the channel closes with the error. */
    public static void finishProcessing(PruningProcessingQueue queue, Throwable error) {
        java.util.List rest = new java.util.ArrayList(queue.pending);
        queue.pending.clear();
        if (!rest.isEmpty()) {
            queue.onPrune.invoke(rest);
        }
        queue.channel.close(error);
    }
}
