// Stands in for kotlin.jvm.functions.Function4 (is one).
package la;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
