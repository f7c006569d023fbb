// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package layout;

public final class SpacedArrangement {
}
