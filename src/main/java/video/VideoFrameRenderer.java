/*
 * Drains a queue of frame timestamps, asking the release control what to do with each frame, then
 * renders, drops or holds the matching codec buffer. renderState is shared with listener code: its
 * b field holds the render output, and its a field holds the format passed along with each
 * rendered frame. In the render and drop cases, each timestamp pop is paired with one remove()
 * from pendingBuffers, so the two must be filled in step and in the same order.
 */
package video;

import a5.n1_2;
import a5.o0_2;

import android.os.SystemClock;
import android.os.Trace;

import d5.m0_2;

import java.util.NoSuchElementException;

/** Video frame rendering loop. */
public final class VideoFrameRenderer {
    public final w7.e_2 renderState;
    public final FrameReleaseControl videoSink;
    public final FrameTimingListener frameListener;
    public final gc.f_2 bufferInfo;

    /**
     * Both are queried with r(timestamp) in renderFrames. videoSizeChanges yields sizes,
     * streamOffsets yields offsets, and a null result is ignored.
     */
    public final d3.e_2 videoSizeChanges;
    public final d3.e_2 streamOffsets;
    public final d5.q_2 timestampQueue;
    public long lastRenderTimeUs;
    public n1_2 videoSize;
    public long lastPresentationUs;
    public long streamStartUs;
    public long lastOffsetUs;

    public VideoFrameRenderer(
            w7.e_2 renderState, FrameReleaseControl videoSink, FrameTimingListener frameListener) {
        this.renderState = renderState;
        this.videoSink = videoSink;
        this.frameListener = frameListener;
        bufferInfo = new gc.f_2();
        videoSizeChanges = new d3.e_2(1, (byte) 0);
        streamOffsets = new d3.e_2(1, (byte) 0);
        // Ring buffer whose capacity is a power of two, indexed through a mask.
        d5.q_2 queue = new d5.q_2();
        // 16 already has one set bit, so the branch is skipped and capacity stays 16 with mask 15.
        // The branch would also yield 16.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        // Starts empty: m is what the render loop tests against zero, k is the index it reads the
        // head timestamp from, and l starts at -1.
        queue.k = 0;
        queue.l = -1;
        queue.m = 0;
        queue.o = new long[capacity];
        queue.n_3 = capacity - 1;
        timestampQueue = queue;
        // All three time fields start at Long.MIN_VALUE + 1, below any real timestamp;
        // lastOffsetUs keeps its Java default of 0.
        lastRenderTimeUs = -9223372036854775807L;
        videoSize = n1_2.d;
        lastPresentationUs = -9223372036854775807L;
        streamStartUs = -9223372036854775807L;
    }

    /** Renders or drops queued frames until the queue is empty or the release control asks to wait. */
    public final void renderFrames(long positionUs, long elapsedRealtimeUs) {
        RenderOutput renderOutput = (RenderOutput) renderState.b;
        long systemTimeNs;
        while (timestampQueue.m != 0) {
            if (timestampQueue.m == 0) {
                throw new NoSuchElementException();
            }
            long bufferPresentationTimeUs = ((long[])timestampQueue.o)[timestampQueue.k];
            // A changed offset is stored and reported with onStreamChanged(2) before the action is
            // requested, so that same call already receives the new offset.
            Long stall = (Long) streamOffsets.r(bufferPresentationTimeUs);
            if (stall != null && ((Number)stall).longValue() != lastOffsetUs) {
                lastOffsetUs = ((Number)stall).longValue();
                videoSink.onStreamChanged(2);
            }
            int frameReleaseControlResult =
                    videoSink.getFrameReleaseAction(
                            bufferPresentationTimeUs, positionUs,
                            elapsedRealtimeUs,
                            lastOffsetUs,
                            false,
                            false,
                            bufferInfo);

            // Results 4 and 5 skip the release-time callback. Every other result, including drops,
            // reports bufferInfo.a for this timestamp.
            if ((frameReleaseControlResult != 5) && (frameReleaseControlResult != 4)) {
                frameListener.onFrameReleaseTime(bufferPresentationTimeUs, bufferInfo.a);
            }
            switch (frameReleaseControlResult) {
                case 0:
                case 1:
                    {
                        lastPresentationUs = bufferPresentationTimeUs;
                        long presentationTimeUs = timestampQueue.d();

                        n1_2 reportedVideoSize = (n1_2) videoSizeChanges.r(presentationTimeUs);
                        // A size is taken only when it is non-null, not n1_2.d and different from
                        // the current one. A video/raw format with that size is then stored in
                        // renderState.a, and listeners are told on the executor.
                        if (reportedVideoSize != null
                                        && !reportedVideoSize.equals(n1_2.d)
                                        && !reportedVideoSize.equals(videoSize)) {
                            videoSize = reportedVideoSize;
                            w7.e_2 listenerRenderState = renderState;
                            a5.v_2 format = new a5.v_2();
                            format.t = reportedVideoSize.a;
                            format.u = reportedVideoSize.b;
                            format.m = o0_2.m("video/raw");
                            listenerRenderState.a = new a5.w_2(format);
                            renderOutput.listenerExecutor.execute(new b5.k(29, listenerRenderState, reportedVideoSize));
                        }
                        // Result 0 releases at System.nanoTime() now; result 1 releases at
                        // bufferInfo.b as filled in by getFrameReleaseAction.
                        systemTimeNs = (frameReleaseControlResult == 0) ? System.nanoTime() : bufferInfo.b;
                        FrameReleaseControl frameListener2 = videoSink;
                        // isStarted is true only when the state was not yet 3. The state is then
                        // forced to 3, so notification 0 is posted once per move into that state.
                        boolean isStarted = frameListener2.firstFrameState != 3;
                        frameListener2.firstFrameState = 3;
                        frameListener2.clock.getClass();
                        frameListener2.lastReleaseRealtimeUs = m0_2.N(SystemClock.elapsedRealtime());

                        {
                            if (isStarted && renderOutput.listener != null) {
                                renderOutput.listenerExecutor.execute(new ListenerNotification(renderState, 0));
                            }
                            w7.e_2 listenerRenderState2 = renderState;
                            a5.w_2 format2;
                            // Without a stored format, a new empty one is passed, so the metadata
                            // listener always gets a non-null format.
                            if (listenerRenderState2.a == null) {
                                a5.v_2 format3 = new a5.v_2();
                                format2 = new a5.w_2(format3);
                            } else {
                                format2 = (a5.w_2) listenerRenderState2.a;
                            }
                            renderOutput.frameMetadataListener.a(presentationTimeUs, systemTimeNs, format2, null);
                            PendingBuffer bufferOutput = (PendingBuffer)renderOutput.pendingBuffers.remove();
                            CodecVideoRenderer codec = bufferOutput.renderer;
                            o5.m_2 buffer = bufferOutput.adapter;
                            int bufferIndex = bufferOutput.index;
                            // The metadata listener hears about the frame before the codec renders
                            // the buffer at systemTimeNs.
                            codec.renderBuffer(buffer, bufferIndex, systemTimeNs);
                        }
                        break;
                    }
                case 2:
                case 3:
                    {
                        lastPresentationUs = bufferPresentationTimeUs;
                        timestampQueue.d();
                        // Drops post notification 1, release the buffer through h inside a
                        // dropVideoBuffer trace section, and count one dropped buffer.
                        renderOutput.listenerExecutor.execute(new ListenerNotification(renderState, 1));
                        PendingBuffer bufferOutput = (PendingBuffer)renderOutput.pendingBuffers.remove();
                        CodecVideoRenderer codec = bufferOutput.renderer;
                        o5.m_2 buffer = bufferOutput.adapter;
                        int bufferIndex = bufferOutput.index;

                        Trace.beginSection("dropVideoBuffer");
                        buffer.h(bufferIndex);
                        Trace.endSection();
                        codec.countDroppedBuffers(0, 1);
                        break;
                    }
                case 4:
                    {
                        // Records the timestamp but pops nothing and leaves pendingBuffers
                        // untouched.
                        lastPresentationUs = bufferPresentationTimeUs;
                        break;
                    }
                case 5:
                    {
                        // Stops the loop with the head frame still queued, for a later call to
                        // handle.
                        return;
                    }
                default:
                    {
                        // Any result outside 0 to 5 is rejected, with its value as the message.
                        throw new IllegalStateException(String.valueOf(frameReleaseControlResult));
                    }
            }
        }
    }
}
