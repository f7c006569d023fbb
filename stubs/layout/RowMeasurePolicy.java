// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: a node with it is shown as a horizontal layout.
package layout;

public final class RowMeasurePolicy implements measurement.MeasurePolicy {
}
