// Stands in for kotlinx.coroutines.Job (is one: hands on to the launched job).
package xa

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class o1_2(private val job: Job) : Job by job
