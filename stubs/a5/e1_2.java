// Stand-in for media3 TrackSelectionOverride: a the group, b the chosen track index.
package a5;

public final class e1_2 {
    public final h1_2 a;
    public final int b;

    public e1_2(h1_2 group, int trackIndex) {
        this.a = group;
        this.b = trackIndex;
    }
}
