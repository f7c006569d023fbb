// Stand-in for androidx.compose.foundation.layout.rowMeasurePolicy.
package layout;

public final class RowPolicies {
    /**
     * Arrangement and alignment are ignored, whereas Compose's policy spaces and aligns the
     * children by them.
     */
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, ui.Alignments alignment, runtime.Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
