// Stand-in for Compose runtime top-level functions (minified name): A mutableStateOf, J updateChangedFlags.
package c1;

public final class u_2 {
    public static n1_2 A(Object value) {
        return new n1_2(value);
    }

    /** Turns each parameter's "different" (low) bit into its "same" (high) bit, as a restart does. */
    public static int J(int flags) {
        int lowMask = 0b1001001001001001001001001001000;
        int lowBits = flags & lowMask;
        int highBits = flags & (lowMask << 1);
        return (flags & ~(lowMask | lowMask << 1)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
