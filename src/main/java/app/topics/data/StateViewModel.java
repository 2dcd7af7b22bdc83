package app.topics.data;

import androidx.lifecycle.f0_2;

import core.Unit;

import coroutines.Continuation;

import dispatchers.Dispatchers;

import functions.IndexedFunction;

import intrinsics.CoroutineSingletons;

import main.MainDispatcherHolder;

import observers.ObserverAdapter;

import resource.Resource;
import resource.ResourceCompanion;
import resource.ResourceStatus;

import scheduling.Scheduler;

/**
 * Represents content loading state machine.
 */
public abstract class StateViewModel {

    /**
     * Mediator that merges the source data into the observable state.
     */
    public final f0_2 liveData = new f0_2();

    public StateViewModel() {

        // Calls an abstract method from the constructor, so subclass fields are not yet set when
        // createData runs.
        f0_2 source = createData();
        IndexedFunction callback = new IndexedFunction(13, this);
        this.liveData.l(source, new ObserverAdapter(1, callback));
        ResourceCompanion resourceCompanion = Resource.Companion;
        Resource resource = (Resource) this.liveData.d();
        Object data = resource != null ? resource.data : null;
        resourceCompanion.getClass();
        // Starts in LOADING but keeps any data already held, so the screen can still show it.
        this.liveData.k(new Resource(ResourceStatus.LOADING, data, null));
    }

    public final Object load(Continuation continuation) {
        Scheduler scheduler = Dispatchers.defaultDispatcher;
        Object result = com.bumptech.glide.e_2.V0(continuation, MainDispatcherHolder.dispatcher,
                new StateLoadBlock(this, null));
        // Returns the suspend marker when suspended; otherwise the result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.instance;
    }

    public abstract f0_2 createData();

    public abstract Object handleState(Resource resource, Continuation continuation);

    public abstract Object loadState(Continuation continuation);

    public abstract void postState(Resource resource);

    public abstract Resource reduceState(Resource resource);

    public abstract Object refreshState(Continuation continuation);
}
