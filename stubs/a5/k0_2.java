// Stand-in for media3 MediaMetadata: B the empty one.
package a5;

public final class k0_2 {
    public static final k0_2 B = new k0_2();
}
