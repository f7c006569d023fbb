// Stand-in for media3 DefaultTrackSelector.Parameters: a the track overrides by group.
package u5;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class k {
    public final Map<a5.h1_2, a5.e1_2> a;

    public k(j_2 builder) {
        this.a = Collections.unmodifiableMap(new HashMap<>(builder.a));
    }
}
