// Stand-in for androidx.media3.exoplayer.ExoPlayer: the player type the app passes around (h5.d0_2 is the one).
package androidx.media3.exoplayer;

/**
 * Declares no methods here, while media3's ExoPlayer declares many.
 */
public interface ExoPlayer {
}
