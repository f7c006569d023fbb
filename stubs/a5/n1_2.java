// Stand-in for media3 VideoSize: a width, b height, d the unknown size.
package a5;

public final class n1_2 {
    public static final n1_2 d = new n1_2(0, 0);
    public final int a;
    public final int b;

    public n1_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n1_2 && ((n1_2) o).a == a && ((n1_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }
}
