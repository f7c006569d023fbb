package shared

import kotlinx.coroutines.flow.Flow

/** One stored setting's flow under the name the settings screen reads it by. */
class PreferenceFlow(setting: Flow<Any?>) : Flow<Any?> by setting
