/*
 * Callback that passes one stored long to a listener chosen by j. Kinds 0 and 1 cast the argument
 * to a5.v0_2 and call g or k with the value; any other kind treats the argument as a j5.l0_2
 * entry.
 */
package h5;

public final class q_2 implements d5.l_2 {
    public final int j;
    public final long k;

    /**
     * The value comes first and the kind second, the reverse of the field order.
     */
    public q_2(long value, int kind) {
        this.j = kind;
        this.k = value;
    }

    @Override
    public final void invoke(Object obj) {
        // j selects which listener callback receives the stored value
        switch (this.j) {
            case 0:
                long value = this.k;
                ((a5.v0_2) obj).g(value);
                return;
            case 1:
                long value2 = this.k;
                ((a5.v0_2) obj).k(value2);
                return;
            default:
                j5.l0_2 entry = (j5.l0_2) obj;
                j5.o0_2 parent = entry.b;
                // Forwards only when the entry equals its parent's j and the parent's n_3 is not
                // null; otherwise the call does nothing.
                if (entry.equals(parent.j)) {
                    j5.v_2 listener = parent.n_3;
                    if (listener != null) {
                        listener.a(this.k);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
