// Stand-in for androidx.compose.foundation.layout padding modifiers (kept as is) and Spacer (an empty node).
package layout;

public final class LayoutHelpers {
    /**
     * Compose's padding would append a padding element; none is added here.
     */
    public static ui.Modifier padding(ui.Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static ui.Modifier paddingWithDefaults(ui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static ui.Modifier paddingAll(ui.Modifier modifier, float all) {
        return modifier;
    }

    public static void spacer(runtime.Composer composer, ui.Modifier modifier) {
        ((runtime.ComposerImpl) composer).column(() -> { });
    }
}
