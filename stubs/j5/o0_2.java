// Stand-in for a media3 parent holder: j its current entry, n_3 its listener.
package j5;

public final class o0_2 {
    public Object j;
    public v_2 n_3;
}
