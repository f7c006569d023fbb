// Stand-in for media3 LongArrayQueue: ring buffer (k head, l tail, m size, n_3 mask, o array); a adds, d removes the head.
package d5;

public final class q_2 {
    public int k;
    public int l = -1;
    public int m;
    public int n_3 = 15;
    public long[] o = new long[16];

    public void a(long value) {
        if (m == o.length) {
            long[] grown = new long[o.length * 2];
            for (int i = 0; i < m; i++) {
                grown[i] = o[(k + i) & n_3];
            }
            o = grown;
            k = 0;
            l = m - 1;
            n_3 = grown.length - 1;
        }
        l = (l + 1) & n_3;
        o[l] = value;
        m++;
    }

    public long d() {
        if (m == 0) {
            throw new java.util.NoSuchElementException();
        }
        long value = o[k];
        k = (k + 1) & n_3;
        m--;
        return value;
    }
}
