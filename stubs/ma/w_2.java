// Stands in for kotlin.jvm.internal.Reflection (class -> KClass).
package ma;

public final class w_2 {
    public static e_2 a(Class clazz) {
        return new e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz));
    }
}
