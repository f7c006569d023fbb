// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package measurement;

public interface MeasurePolicy {
}
