// Stands in for kotlin.ResultKt.throwOnFailure, CollectionsKt.listOf(one) and the class name of a KClass.
package w0;

import java.util.List;

public final class a_2 {
    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List k(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static String h(ma.e_2 clazz) {
        return clazz.a.getQualifiedName();
    }
}
