// Stand-in for media3 TrackGroup: c track type (1 audio, 2 video), d the formats.
package a5;

public final class h1_2 {
    public final int c;
    public final w_2[] d;

    public h1_2(int type, w_2... formats) {
        // The type is passed in; media3 derives it from the formats.
        this.c = type;
        this.d = formats;
    }
}
