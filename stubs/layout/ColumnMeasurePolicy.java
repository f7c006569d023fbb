// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package layout;

/**
 * Empty here; Compose's policy measures and stacks children vertically.
 */
public final class ColumnMeasurePolicy implements measurement.MeasurePolicy {
}
