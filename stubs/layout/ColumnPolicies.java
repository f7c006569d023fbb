// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy.
package layout;

public final class ColumnPolicies {
    /**
     * Arrangement and alignment are ignored, whereas Compose's policy spaces and aligns the
     * children by them.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, ui.Alignments alignment, runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
