// Stand-in for a media3 loader listener taking a time value.
package j5;

public interface v_2 {
    void a(long value);
}
