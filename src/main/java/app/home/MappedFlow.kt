package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The skip duration in seconds as milliseconds. */
class MappedFlow(seconds: Flow<Any?>, kind: Int) : Flow<Any?> by seconds.map({ (it as Int) * 1000L })
