// Stand-in for media3 MediaCodecInfo: a name, g hardware accelerated.
package o5;

public final class p_2 {
    public final String a;
    public final boolean g;

    public p_2(String name, boolean hardwareAccelerated) {
        this.a = name;
        this.g = hardwareAccelerated;
    }
}
