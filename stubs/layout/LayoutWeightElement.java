// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement.
package layout;

public final class LayoutWeightElement implements ui.Modifier {
    /**
     * Weight and fill are dropped, whereas Compose's element keeps both.
     */
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
