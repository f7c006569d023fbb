/*
 * Keeps the latest values from two callbacks in public fields. onFrameReleaseTime keeps only the
 * early offset, while a keeps the presentation time, release time and format and ignores the
 * MediaFormat. Each call overwrites the earlier values.
 */
package video;

/** Hears each frame's release decision and keeps the last released frame's metadata. */
public final class FrameTimingListener {
    public long lastEarlyUs;
    public long lastPresentationTimeUs;
    public long lastReleaseTimeNs;
    public a5.w_2 lastFormat;

    public void onFrameReleaseTime(long presentationTimeUs, long earlyUs) {
        lastEarlyUs = earlyUs;
    }

    public void a(long presentationTimeUs, long releaseTimeNs, a5.w_2 format, android.media.MediaFormat mediaFormat) {
        lastPresentationTimeUs = presentationTimeUs;
        lastReleaseTimeNs = releaseTimeNs;
        lastFormat = format;
    }
}
