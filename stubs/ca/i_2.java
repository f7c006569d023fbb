// Stands in for kotlin.coroutines.EmptyCoroutineContext (j is it).
package ca;

import kotlin.coroutines.CoroutineContext;

public final class i_2 {
    public static final CoroutineContext j = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
