// Stand-in for media3 Format.Builder: d label, e language, m sample MIME type, t width, u height, y frame rate, z channel count.
package a5;

public final class v_2 {
    public String d;
    public String e;
    public String m;
    public int t = -1;
    public int u = -1;
    public float y = -1f;
    public int z = -1;
}
