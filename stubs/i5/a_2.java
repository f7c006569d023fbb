// Stand-in for media3 AnalyticsListener.EventTime: a the realtime in ms.
package i5;

public final class a_2 {
    public final long a;

    public a_2(long realtimeMs) {
        this.a = realtimeMs;
    }
}
