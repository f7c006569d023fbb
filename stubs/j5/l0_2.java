// Stand-in for a media3 entry: b its parent.
package j5;

public final class l0_2 {
    public final o0_2 b;

    public l0_2(o0_2 parent) {
        this.b = parent;
    }
}
