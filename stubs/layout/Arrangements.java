// Stand-in for androidx.compose.foundation.layout.Arrangement.
package layout;

public final class Arrangements {
    public static final SpacedArrangement START = new SpacedArrangement();

    /**
     * The space is ignored, whereas Compose's Arrangement.spacedBy puts that gap between children.
     */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement();
    }
}
