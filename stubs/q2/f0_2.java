// Stand-in for the slot key comparator holder: e0 orders keys naturally, nulls first.
package q2;

import java.util.Comparator;

public final class f0_2 {
    public static final Comparator e0 = Comparator.nullsFirst(Comparator.naturalOrder());
}
