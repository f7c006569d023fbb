// Stand-in for androidx.compose.foundation.BackgroundKt (colours are not drawn, so the modifier is kept).
package foundation;

public final class Backgrounds {
    public static ui.Modifier background(ui.Modifier modifier, long color, graphics.Shape shape) {
        return modifier;
    }
}
