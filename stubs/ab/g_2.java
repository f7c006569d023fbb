// Stands in for kotlinx.coroutines.flow.FlowCollector (is one): g(value, cont) emits; Kotlin's emit hands on to g.
package ab;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object g(Object value, ca.c_2 cont);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        return xa.a0_2.toKotlin(g(value, xa.a0_2.adapt(cont)));
    }
}
