// Stands in for kotlin.jvm.functions.Function2 (is one).
package la;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
