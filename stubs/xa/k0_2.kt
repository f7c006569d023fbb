// Stands in for kotlinx.coroutines.Dispatchers (a = Default).
package xa

object k0_2 {
    @JvmField
    val a: eb.e_2 = eb.e_2
}
