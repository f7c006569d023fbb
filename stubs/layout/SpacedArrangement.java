// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned.
package layout;

public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
