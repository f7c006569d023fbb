// Stand-in for media3 DefaultTrackSelector.Parameters.Builder: b sets the override for its track type.
package u5;

import java.util.HashMap;

public final class j_2 {
    final HashMap<a5.h1_2, a5.e1_2> a;

    public j_2(k parameters) {
        a = parameters == null ? new HashMap<>() : new HashMap<>(parameters.a);
    }

    public j_2 b(a5.e1_2 override) {
        a.values().removeIf(o -> o.a.c == override.a.c);
        a.put(override.a, override);
        return this;
    }
}
