// Stands in for kotlinx.coroutines.channels.Channel's default buffer capacity (a).
package ab;

public final class e0_2 {
    /**
     * No range check on the property, unlike kotlinx.coroutines.
     */
    public static final int a = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
}
