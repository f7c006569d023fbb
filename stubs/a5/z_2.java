// Stand-in for media3 MediaItem.ClippingConfiguration.Builder (no member is read).
package a5;

public final class z_2 {
}
