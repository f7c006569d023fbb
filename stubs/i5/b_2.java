// Stand-in for media3 AnalyticsListener: i video decoder initialised, j first frame rendered.
package i5;

/**
 * Both methods must be implemented here; media3's AnalyticsListener gives every method a default
 * body.
 */
public interface b_2 {
    void i(a_2 eventTime, String decoderName);

    void j(a_2 eventTime, Object output);
}
