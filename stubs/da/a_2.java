// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons; xa.a0_2 translates it to and from Kotlin's marker.
package da;

public enum a_2 {
    /**
     * Only this constant exists here; Kotlin's CoroutineSingletons also has UNDECIDED and RESUMED.
     */
    COROUTINE_SUSPENDED
}
