// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda.
package ea;

public abstract class i_2 extends c_2 {
    /**
     * Arity is dropped here, unlike SuspendLambda, which keeps it.
     */
    protected i_2(int arity, ca.c_2 completion) {
        super(completion);
    }

    public ca.c_2 create(Object value, ca.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
