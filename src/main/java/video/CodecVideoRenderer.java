/*
 * Keeps two counters that only grow; each release is wrapped in a trace section named
 * releaseOutputBuffer.
 */
package video;

import android.os.Trace;

/** Renders output buffers at their release time and counts the dropped ones. */
public final class CodecVideoRenderer {
    public int renderedFrames;
    public int droppedBuffers;

    public void renderBuffer(o5.m_2 adapter, int index, long releaseTimeNs) {
        Trace.beginSection("releaseOutputBuffer");
        adapter.l(index, releaseTimeNs);
        Trace.endSection();
        renderedFrames++;
    }

    public void countDroppedBuffers(int droppedInputBuffers, int droppedDecoderBuffers) {
        // Both counts add: 2 dropped input buffers and 1 decoder buffer raise the total by 3.
        droppedBuffers += droppedInputBuffers + droppedDecoderBuffers;
    }
}
