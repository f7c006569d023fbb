// Stand-in for androidx.compose.foundation.layout.RowScope.weight (keeps the modifier).
package layout;

public final class RowWeights {
    public static ui.Modifier weight(ui.Modifier modifier, float weight) {
        return modifier;
    }
}
