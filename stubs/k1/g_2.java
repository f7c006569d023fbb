// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name): runs the wrapped lambda in a group of its key.
package k1;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class g_2 implements Function2, Function3, Function4 {
    public final int key;
    public final Object block;

    /**
     * tracked is ignored here, unlike ComposableLambdaImpl, which uses it to track reads for
     * recomposition.
     */
    public g_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    private Object group(Object composer, Supplier<Object> call) {
        ((runtime.ComposerImpl) composer).startReplaceGroup(key);
        Object result = call.get();
        ((runtime.ComposerImpl) composer).end(false);
        return result;
    }

    public Object invoke(Object composer, Object changed) {
        return group(composer, () -> ((Function2) block).invoke(composer, changed));
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return group(composer, () -> ((Function3) block).invoke(scope, composer, changed));
    }

    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return group(composer, () -> ((Function4) block).invoke(scope, entry, composer, changed));
    }
}
