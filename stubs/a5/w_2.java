// Stand-in for media3 Format: d label, e language, n sample MIME type, t width, u height, y frame rate, z channel count.
package a5;

public final class w_2 {
    public final String d;
    public final String e;
    public final String n;
    public final int t;
    public final int u;
    public final float y;
    public final int z;

    public w_2(v_2 builder) {
        d = builder.d;
        e = builder.e;
        n = builder.m;
        t = builder.t;
        u = builder.u;
        y = builder.y;
        z = builder.z;
    }
}
