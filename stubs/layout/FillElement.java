// Stand-in for androidx.compose.foundation.layout.FillElement (sizes are left to the Android layouts).
package layout;

public final class FillElement implements ui.Modifier {
}
