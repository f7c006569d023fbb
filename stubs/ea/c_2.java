// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: resuming runs invokeSuspend and, unless it suspends, resumes the completion.
package ea;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class c_2 implements ca.c_2 {
    private final ca.c_2 completion;

    protected c_2(ca.c_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // A null completion gives the empty context here; Kotlin's version fails on reading it.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // Either marker means invokeSuspend handed this continuation on and is resumed later.
            if (outcome == da.a_2.COROUTINE_SUSPENDED || outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable failure) {
            outcome = kotlin.ResultKt.createFailure(failure);
        }
        if (completion != null) {
            // Resumes by recursion here; Kotlin loops up a chain of its own continuations.
            completion.resumeWith(outcome);
        }
    }
}
