// Stands in for androidx.lifecycle.CloseableCoroutineScope (a view model's scope; hands on to viewModelScope).
package z4

import kotlinx.coroutines.CoroutineScope

/**
 * Has no close, while androidx's CloseableCoroutineScope is AutoCloseable and its close cancels
 * the scope's context.
 */
class a_2(scope: CoroutineScope) : CoroutineScope by scope
