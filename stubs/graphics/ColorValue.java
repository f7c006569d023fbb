// Stand-in for androidx.compose.ui.graphics.Color (value class over a packed long).
package graphics;

public final class ColorValue {
    public static final long WHITE = Colors.fromArgb(0xFFFFFFFF);
    public static final long RED = Colors.fromArgb(0xFFFF0000);
    public static final long DARK_GRAY = Colors.fromArgb(0xFF444444);
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        return Colors.fromArgb((argb & 0xFFFFFF) | Math.round(alpha * 255) << 24);
    }
}
