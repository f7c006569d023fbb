// Stand-in for media3 AnalyticsListener.EventTime (its time is not read).
package i5;

public final class a_2 {
    public a_2(long realtimeMs) {
    }
}
