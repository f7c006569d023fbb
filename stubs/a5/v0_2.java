// Stand-in for media3 Player.Listener: a video size, c error, m item change, q tracks, y state, g/k seek back/forward increment.
package a5;

public interface v0_2 {
    default void a(n1_2 videoSize) {
    }

    default void c(q0_2 error) {
    }

    default void m(h0_2 mediaItem, int reason) {
    }

    default void q(j1_2 tracks) {
    }

    default void y(int state) {
    }

    default void g(long seekBackIncrementMs) {
    }

    default void k(long seekForwardIncrementMs) {
    }
}
