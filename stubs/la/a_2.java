// Stands in for kotlin.jvm.functions.Function0 (is one).
package la;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
