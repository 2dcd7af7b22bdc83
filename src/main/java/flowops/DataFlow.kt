package flowops

import androidx.datastore.preferences.core.Preferences
import app.core2.UserPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's `map` flows; mode 2 is UserPreferencesRepository's uuid: each stored
 * preferences value mapped to the value under the repository's uuid key.
 */
class DataFlow(@JvmField val flow: Any, @JvmField val owner: Any, @JvmField val mode: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val repository = owner as UserPreferencesRepository
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Preferences>).collect { collector.emit(it[repository.uuidKey] as String?) }
    }
}
