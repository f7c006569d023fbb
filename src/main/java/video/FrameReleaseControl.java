/*
 * onStreamChanged can only lower firstFrameState, and until it is 3 every frame that reaches the
 * timing step gets 0.
 */
package video;

import android.os.SystemClock;

import java.util.function.LongSupplier;

/**
 * Decides per frame, from its timestamp and the playback position: 0 release now, 1 release at
 * info.b, 2 drop (too late), 3 skip, 4 try again later, 5 stop until the next render call.
 */
public final class FrameReleaseControl {
    /** 0 no frame shown yet, 2 none since a stream change, 3 a first frame was shown. */
    public int firstFrameState;
    public LongSupplier clock = SystemClock::elapsedRealtime;
    public long lastReleaseRealtimeUs = -9223372036854775807L;
    private long waitingFrameUs = Long.MIN_VALUE;
    private long waitingPositionUs = Long.MIN_VALUE;

    public void onStreamChanged(int firstFrameBehavior) {
        // Example: state 3 with behaviour 2 becomes 2; state 0 stays 0.
        firstFrameState = Math.min(firstFrameState, firstFrameBehavior);
    }

    /** Fills info.a with how early the frame is (us) and info.b with its release time (ns). */
    public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long streamStartUs,
                                     boolean isDecodeOnly, boolean isLastFrame, gc.f_2 info) {
        if ((isDecodeOnly || presentationTimeUs < streamStartUs) && !isLastFrame) {
            return 3;
        }
        // Example: a call stamped at 1_000_000 us with a clock of 1_002 ms means 2_000 us have
        // passed since.
        long elapsedSinceCallUs = clock.getAsLong() * 1000 - elapsedRealtimeUs;
        // Example: frame 5_040_000, position 5_000_000 and 2_000 us passed give 38_000 us early,
        // which returns 1 once a first frame was shown.
        info.a = presentationTimeUs - positionUs - elapsedSinceCallUs;
        info.b = System.nanoTime() + info.a * 1000;
        if (firstFrameState != 3) {
            return 0;
        }
        // More than 30 ms late drops the frame: an info.a of -40_000 returns 2.
        if (info.a < -30000) {
            return 2;
        }
        if (info.a > 50000) {
            // Too early to schedule. Asked again for the same frame at the same position, the
            // answer is stop, so the render loop returns instead of asking forever.
            if (presentationTimeUs == waitingFrameUs && positionUs == waitingPositionUs) {
                return 5;
            }
            // Remembered so the same frame at the same position answers 5 next time; a new frame
            // or position answers 4 again.
            waitingFrameUs = presentationTimeUs;
            waitingPositionUs = positionUs;
            return 4;
        }
        return 1;
    }
}
