// Stands in for kotlin.jvm.functions.Function1 (is one).
package la;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
