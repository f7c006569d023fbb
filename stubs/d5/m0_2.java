// Stand-in for media3 Util: N milliseconds to microseconds (unset and end-of-source stay as they are).
package d5;

public final class m0_2 {
    public static long N(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
