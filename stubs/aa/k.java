// Stands in for kotlin.collections.builders.SetBuilder (buildSet): a set over an aa.h; k_2 is the empty one.
package aa;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class k extends AbstractSet<Object> {
    public static final k k_2 = new k(new h().b());
    public final h j;

    public k(h backing) {
        j = backing;
    }

    @Override
    public boolean add(Object element) {
        // There is no read-only check, so unlike a built Kotlin set, even k_2 accepts adds.
        return j.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Object> iterator() {
        // This iterator cannot remove, unlike a SetBuilder that is not yet built.
        return Collections.unmodifiableSet(j.keySet()).iterator();
    }

    @Override
    public int size() {
        return j.r;
    }
}
