package app.topics.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.core2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Represents content loading state machine.
 */
abstract class NetworkBoundResource<Local, Remote> {

    /**
     * Mediator that merges the source data into the observable state. Built on first use, so
     * createData runs only once the subclass's properties are set.
     */
    val result: MediatorLiveData<Resource<Local>> by lazy {
        val liveData = MediatorLiveData<Resource<Local>>()
        // Each change of the source replaces the value with a success that carries it.
        liveData.addSource(createData()) { liveData.value = Resource.success(it) }
        // Starts in LOADING but keeps any data already held, so the screen can still show it.
        liveData.value = Resource.loading(liveData.value?.data)
        liveData
    }

    /**
     * Switches to Main because LiveData values may only be set on the main thread.
     */
    suspend fun load() = withContext(Dispatchers.Main) { refresh() }

    abstract fun createData(): LiveData<Local>

    abstract suspend fun handleState(resource: Resource<Local>)

    abstract suspend fun loadState(): Local?

    abstract fun postState(resource: Resource<Local>)

    abstract fun reduceState(resource: Resource<Remote>): Resource<Local>

    abstract suspend fun refreshState(): Resource<Remote>
}
