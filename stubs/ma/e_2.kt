// Stands in for kotlin.reflect.KClass (wraps the real one; equal when the classes are).
package ma

import kotlin.reflect.KClass

data class e_2(@JvmField val a: KClass<*>)
