// Stand-in for media3 MediaCodecAdapter: h releases an output buffer unrendered, l renders it at a time; counts both.
package o5;

public final class m_2 {
    public int dropped;
    public int rendered;
    public long lastReleaseTimeNs;

    public void h(int index) {
        dropped++;
    }

    public void l(int index, long releaseTimeNs) {
        rendered++;
        lastReleaseTimeNs = releaseTimeNs;
    }
}
