// Stand-in for media3 Tracks.Group: a_3 length, b the group, e selected, f supported, a(i) format, c() any supported.
package a5;

public final class i1_2 {
    public final int a_3;
    public final h1_2 b;
    public final boolean[] e;
    public final boolean[] f;

    public i1_2(h1_2 group, boolean[] supported, boolean[] selected) {
        // Unlike media3, nothing checks that both arrays match the group's length.
        this.a_3 = group.d.length;
        this.b = group;
        this.f = supported;
        this.e = selected;
    }

    public w_2 a(int index) {
        return b.d[index];
    }

    public boolean c() {
        for (boolean s : f) {
            if (s) {
                return true;
            }
        }
        return false;
    }
}
