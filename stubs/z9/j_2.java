// Stands in for kotlin.collections.ArrayDeque (a list with addLast).
package z9;

import java.util.ArrayList;

public final class j_2 extends ArrayList<Object> {
    public j_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void addLast(Object element) {
        add(element);
    }
}
