// Stand-in for the Compose runtime's top-level functions (collectAsState, mutableStateOf, LaunchedEffect, DisposableEffect, rememberCoroutineScope, node updates).
package runtime;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class RuntimeHelpers {
    /** A remembered coroutine scope (a child of the composition's) with its key, collected state or disposable result. */
    public static final class Holder implements CoroutineScope, ComposerImpl.Remembered {
        Object key;
        c1.n1_2 state;
        c1.k0_2 result;
        final CompletableJob job;
        final CoroutineContext context;

        Holder(Composer composer, Object key) {
            CoroutineContext parent = ((ComposerImpl) composer).scope.getCoroutineContext();
            this.key = key;
            this.job = JobKt.Job(JobKt.getJob(parent));
            this.context = parent.plus(job);
        }

        public CoroutineContext getCoroutineContext() {
            return context;
        }

        public void forget() {
            job.cancel((CancellationException) null);
            if (result != null) {
                result.a();
                result = null;
            }
        }

        void launch(Function2 block) {
            xa.a0_2.u(this, null, null, block, 3);
        }
    }

    public static MutableState mutableStateOf(Object value) {
        return new c1.n1_2(value);
    }

    public static MutableState collectAsState(Object flow, Composer composer) {
        return collectAsStateWithInitial(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, null, composer, 0, 0);
    }

    /** The state stays remembered; a different flow object only restarts the collection. */
    public static MutableState collectAsStateWithInitial(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object slot = impl.rememberedValue();
        Holder holder;
        if (slot instanceof Holder && ((Holder) slot).state != null) {
            holder = (Holder) slot;
        } else {
            holder = new Holder(composer, null);
            holder.state = new c1.n1_2(initial);
            impl.updateRememberedValue(holder);
        }
        if (holder.key != flow) {
            holder.key = flow;
            JobKt.cancelChildren(holder.job, (CancellationException) null);
            c1.n1_2 state = holder.state;
            FlowCollector collector = (value, cont) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            holder.launch((scope, cont) -> ((Flow) flow).collect(collector, (Continuation) cont));
        }
        return holder.state;
    }

    /** A new holder when the key changed (the old one is cancelled and disposed), else null. */
    private static Holder keyed(Composer composer, Object key) {
        Object slot = ((ComposerImpl) composer).rememberedValue();
        if (slot instanceof Holder && Objects.equals(((Holder) slot).key, key)) {
            return null;
        }
        Holder holder = new Holder(composer, key);
        ((ComposerImpl) composer).updateRememberedValue(holder);
        return holder;
    }

    /**
     * The block is passed to launch while composing, whereas Compose's LaunchedEffect starts its
     * coroutine only once the effect is remembered after the composition is applied.
     */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        Holder holder = keyed(composer, key);
        if (holder != null) {
            holder.launch(block);
        }
    }

    /**
     * The effect is invoked inline during composition, whereas Compose's DisposableEffect runs it
     * in onRemembered after the changes are applied.
     */
    public static void disposableEffect(Composer composer, Object key, Function1 effect) {
        Holder holder = keyed(composer, key);
        if (holder != null) {
            holder.result = (c1.k0_2) effect.invoke(new c1.m0_2());
        }
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return new Holder(composer, null);
    }

    public static void setNodeValue(Composer composer, Object value, node.NodeSetter setter) {
        setter.set(((ComposerImpl) composer).currentNode(), value);
    }

    public static void setNodeKeyHash(Composer composer, Integer hash, node.NodeSetter setter) {
        setter.set(((ComposerImpl) composer).currentNode(), hash);
    }

    public static void initNode(Composer composer, node.NodeInitializer initializer) {
        initializer.init(((ComposerImpl) composer).currentNode());
    }
}
