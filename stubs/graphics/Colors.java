// Stand-in for androidx.compose.ui.graphics.ColorKt: Color(argb) packed into a long, RectangleShape.
package graphics;

public final class Colors {
    public static final Shape rectangleShape = new Shape();

    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long fromLong(long argb) {
        return fromArgb((int) argb);
    }
}
