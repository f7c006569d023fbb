// Stand-in for androidx.compose.foundation.layout size modifiers (sizes are left to the Android layouts, so they keep the modifier).
package layout;

public final class Sizes {
    public static final FillElement FILL_MAX_SIZE = new FillElement();

    public static ui.Modifier fillMaxHeight(ui.Modifier modifier, float fraction) {
        return modifier;
    }

    public static ui.Modifier width(ui.Modifier modifier, float width) {
        return modifier;
    }
}
