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
    public final Channel channel;
    public final Function1 onPrune;

    public PruningProcessingQueue(Channel channel, Function1 onPrune) {
        this.channel = channel;
        this.onPrune = onPrune;
    }
}
