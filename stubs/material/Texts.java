// Stand-in for androidx.compose.material3.TextKt.Text: one text view (style arguments are not drawn).
package material;

public final class Texts {
    /**
     * Line limits and wrapping are also ignored here, unlike Compose.
     */
    public static void text(String text, ui.Modifier modifier, long color, long fontSize, font.FontWeight fontWeight, long letterSpacing, Object decoration,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            runtime.Composer composer, int changed, int changed1, int defaults) {
        ((runtime.ComposerImpl) composer).text(text);
    }
}
