// Stands in for kotlin.collections.builders.MapBuilder (backing of aa.k): r is the size, b() builds.
package aa;

import java.util.LinkedHashMap;

public final class h extends LinkedHashMap<Object, Object> {
    public int r;

    /**
     * Returns the map still writable; Kotlin's build() freezes it.
     */
    public h b() {
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        r = size();
        return old;
    }
}
