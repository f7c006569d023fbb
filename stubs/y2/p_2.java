// Stand-in for a layout slot: c its key, g its order.
package y2;

public final class p_2 {
    public final String c;
    public final int g;

    public p_2(String key, int order) {
        this.c = key;
        this.g = order;
    }
}
