/*
 * An immutable triple of renderer, o5.m_2 and buffer index, queued in RenderOutput's
 * pendingBuffers deque.
 */
package video;

/** A decoded output buffer waiting to be rendered or dropped. */
public final class PendingBuffer {
    public final CodecVideoRenderer renderer;
    public final o5.m_2 adapter;
    public final int index;

    public PendingBuffer(CodecVideoRenderer renderer, o5.m_2 adapter, int index) {
        this.renderer = renderer;
        this.adapter = adapter;
        this.index = index;
    }
}
