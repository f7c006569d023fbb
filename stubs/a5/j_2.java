// Stand-in for media3 BasePlayer: J setMediaItems, x play (play-when-ready on).
package a5;

public abstract class j_2 {
    public abstract void J(java.util.List items);

    public abstract void r0(boolean playWhenReady);

    public final void x() {
        r0(true);
    }
}
