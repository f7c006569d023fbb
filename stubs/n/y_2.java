// Stands in for the data-class hashCode fold helper: (hash + value.hashCode()) * multiplier.
package n;

public final class y_2 {
    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
