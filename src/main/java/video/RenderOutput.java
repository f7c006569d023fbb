/*
 * Combines the executor, listener and frame-timing listener fixed at construction with mutable
 * state: a deque of PendingBuffer entries, the last video size and three counters.
 * ListenerNotification gets this object from its render state and increments firstFrameNotices or
 * droppedNotices.
 */
package video;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Where frames go: the buffers waiting for a decision, and the listeners told on their executor. */
public final class RenderOutput {
    public final Executor listenerExecutor;
    public final i5.b_2 listener;
    public final FrameTimingListener frameMetadataListener;
    public final ArrayDeque<PendingBuffer> pendingBuffers = new ArrayDeque<>();
    public a5.n1_2 videoSize;
    public int videoSizeReports;
    public int firstFrameNotices;
    public int droppedNotices;

    public RenderOutput(Executor listenerExecutor, i5.b_2 listener, FrameTimingListener frameMetadataListener) {
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
        this.frameMetadataListener = frameMetadataListener;
    }
}
