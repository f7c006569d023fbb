// Stand-in for androidx.compose.foundation.layout.Box: a box stacks its children, shown as a vertical layout.
package layout;

public final class Boxes {
    public static void box(ui.Modifier modifier, runtime.Composer composer, int changed) {
        ((runtime.ComposerImpl) composer).column(() -> { });
    }

    /**
     * Alignment and propagateMinConstraints have no effect here, whereas Compose's Box places each
     * child by the alignment.
     */
    public static measurement.MeasurePolicy boxMeasurePolicy(ui.Alignments alignment, boolean propagateMinConstraints) {
        return new ColumnMeasurePolicy();
    }
}
