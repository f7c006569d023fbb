// Stands in for androidx.datastore.preferences.core.PreferencesKeys (J string, d boolean, B int key).
package n3

object b_2 {
    @JvmStatic
    fun J(name: String) = p4.c_2(name)

    @JvmStatic
    fun d(name: String) = p4.c_2(name)

    @JvmStatic
    fun B(name: String) = p4.c_2(name)
}
