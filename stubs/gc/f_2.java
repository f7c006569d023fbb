// Stand-in for media3 VideoFrameReleaseControl.FrameReleaseInfo: a early time in us, b release time in ns.
package gc;

public final class f_2 {
    public long a;
    public long b;
}
