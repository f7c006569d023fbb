// Stand-in for media3 TimedValueQueue: a adds a value at a timestamp, r polls the latest value at or before a timestamp, dropping older ones.
package d3;

import java.util.Map;
import java.util.TreeMap;

public final class e_2 {
    private final TreeMap<Long, Object> values = new TreeMap<>();

    public e_2(int initialCapacity, byte unused) {
    }

    public void a(long timestamp, Object value) {
        // A timestamp at or before the last is just inserted here; media3 clears the queue first.
        values.put(timestamp, value);
    }

    public Object r(long timestamp) {
        Map.Entry<Long, Object> floor = values.floorEntry(timestamp);
        if (floor == null) {
            return null;
        }
        values.headMap(floor.getKey(), true).clear();
        return floor.getValue();
    }
}
