/*
 * Groups HTTP request tasks under an ErrorCodec key and runs them on a TaskThreadPool. enqueue
 * records each task in both directions, groups.byKey from key to task list and taskKeys from task
 * to key, before submitting it. removeTask looks up the key in taskKeys and undoes both entries.
 * All group methods synchronize on the scheduler, so the two maps change together.
 */
package analytics.frame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class KeyedTaskScheduler {

    public final TaskThreadPool executor;
    public final TaskGroups groups = new TaskGroups();
    public final HashMap taskKeys = new HashMap();
    public final HashMap activeTasks = new HashMap();

    public KeyedTaskScheduler(TimeUnit timeUnit, PriorityBlockingQueue priorityBlockingQueue) {
        TaskThreadPool pool = new TaskThreadPool(this, timeUnit, priorityBlockingQueue);
        this.executor = pool;
        pool.setRejectedExecutionHandler(new DiscardRetryPolicy(this));
        this.executor.setThreadFactory(new TaskThreadFactory());
    }

    /**
     * A RunnableWrapper yields whatever its taskRef holds, and a bare HttpRequestTask is returned
     * as is. Anything else gives null, and a null runnable throws NullPointerException.
     */
    public static HttpRequestTask unwrapTask(Runnable runnable) {
        Object obj;
        if (runnable instanceof RunnableWrapper) {
            RunnableWrapper wrapper = (RunnableWrapper) runnable;
            obj = (Runnable) wrapper.taskRef.get();
        } else if (!(runnable instanceof HttpRequestTask)) {
            runnable.getClass();
            return null;
        } else {
            obj = (HttpRequestTask) runnable;
        }
        return (HttpRequestTask) obj;
    }

    /**
     * Grouping happens before submit, so a rejection raised during submit already finds the task's
     * key in taskKeys.
     */
    public final synchronized void enqueue(ErrorCodec httpTask, ReportRequest pendingTask) {
        addToGroup(httpTask, pendingTask);
        this.executor.submit(pendingTask);
    }

    public final synchronized void removeTask(HttpRequestTask httpRequestTask) {
        removeFromGroup((Object) this.taskKeys.get(httpRequestTask), httpRequestTask);
    }

    /**
     * A list emptied by the removal is dropped from byKey, so no key keeps an empty list. A null
     * key only clears the reverse entry.
     */
    public final synchronized void removeFromGroup(Object obj, HttpRequestTask httpTask) {
        TaskGroups taskGroups = this.groups;
        if (obj != null) {
            List list = (List) taskGroups.byKey.get(obj);
            if (list != null) {
                list.remove(httpTask);
                if (list.size() == 0) {
                    taskGroups.byKey.remove(obj);
                }
            }
        }
        this.taskKeys.remove(httpTask);
    }

    /**
     * Example: enqueue(c, t1) then enqueue(c, t2) gives byKey c to [t1, t2] and taskKeys t1 and t2
     * to c. removeTask(t1) then leaves c to [t2]. Adding the same task twice appends a duplicate.
     */
    public final synchronized void addToGroup(ErrorCodec httpTask, ReportRequest pendingTask) {
        HashMap hashMap = this.groups.byKey;
        List list = (List) hashMap.get(httpTask);
        if (list == null) {
            list = new ArrayList();
            hashMap.put(httpTask, list);
        }
        list.add(pendingTask);
        this.taskKeys.put(pendingTask, httpTask);
    }
}
