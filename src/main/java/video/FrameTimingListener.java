package video;

/** Hears each frame's release decision (how early it is) and each released frame's metadata. */
public final class FrameTimingListener {
    public int decisions;
    public long lastEarlyUs;
    public int releasedFrames;
    public long lastPresentationTimeUs;
    public long lastReleaseTimeNs;
    public a5.w_2 lastFormat;

    public void onFrameReleaseTime(long presentationTimeUs, long earlyUs) {
        decisions++;
        lastEarlyUs = earlyUs;
    }

    public void a(long presentationTimeUs, long releaseTimeNs, a5.w_2 format, android.media.MediaFormat mediaFormat) {
        releasedFrames++;
        lastPresentationTimeUs = presentationTimeUs;
        lastReleaseTimeNs = releaseTimeNs;
        lastFormat = format;
    }
}
