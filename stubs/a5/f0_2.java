// Stand-in for media3 MediaItem.RequestMetadata: a the empty one.
package a5;

public final class f0_2 {
    public static final f0_2 a = new f0_2();
}
