// Stand-in for a merged iterator class of the Kotlin stdlib (kind 8: over an Iterable).
package iteration;

import java.util.Iterator;

public final class MergedIterator implements Iterator {
    private final Iterator source;

    public MergedIterator(int kind, Iterable iterable) {
        this.source = iterable.iterator();
    }

    public boolean hasNext() {
        return source.hasNext();
    }

    public Object next() {
        return source.next();
    }
}
