// Stand-in for androidx.compose.ui.text.font.FontWeight.
package font;

public final class FontWeight {
    /**
     * Carries no weight here, unlike Compose's Bold, which is 700.
     */
    public static final FontWeight bold = new FontWeight();
}
