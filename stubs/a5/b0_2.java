// Stand-in for media3 MediaItem.ClippingProperties (no member is read).
package a5;

public final class b0_2 {
    /**
     * Keeps nothing from the builder, unlike media3.
     */
    public b0_2(z_2 builder) {
    }
}
