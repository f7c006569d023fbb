// Stand-in for media3 MediaItem.LiveConfiguration.Builder (no member is read).
package a5;

public final class c0_2 {
}
