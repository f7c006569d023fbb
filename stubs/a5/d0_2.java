// Stand-in for media3 MediaItem.LiveConfiguration (no member is read).
package a5;

public final class d0_2 {
    /**
     * Keeps nothing from the builder, unlike media3.
     */
    public d0_2(c0_2 builder) {
    }
}
