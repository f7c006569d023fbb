// Stand-in for media3 TrackSelectionOverride: a the group, b the chosen track index; equal when both are.
package a5;

public final class e1_2 {
    public final h1_2 a;
    public final int b;

    public e1_2(h1_2 group, int trackIndex) {
        this.a = group;
        this.b = trackIndex;
    }

    @Override
    public boolean equals(Object o) {
        // Compares groups by identity; media3 compares them with equals.
        return o instanceof e1_2 && ((e1_2) o).a == a && ((e1_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b;
    }
}
