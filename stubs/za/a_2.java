// Stands in for kotlinx.coroutines.channels.BufferOverflow (bb.k maps it by name).
package za;

public enum a_2 {
    /**
     * Only SUSPEND, while kotlinx's BufferOverflow also has DROP_OLDEST and DROP_LATEST.
     */
    SUSPEND
}
