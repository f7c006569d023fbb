// Stands in for kotlinx.coroutines.flow.Flow (is one; the type Java arrays of flows use).
package ab

import kotlinx.coroutines.flow.Flow

interface f_2 : Flow<Any?>
