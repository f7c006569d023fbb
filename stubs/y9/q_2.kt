// Stands in for kotlin.Triple (fields a, b, c; Kotlin destructures it with component1-3).
package y9

/**
 * As a data class its toString reads q_2(a=…, b=…, c=…), while Kotlin's Triple prints (a, b, c).
 */
data class q_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
