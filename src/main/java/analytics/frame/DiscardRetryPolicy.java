/*
 * Rejection handler for the scheduler's pool. The parent policy drops the runnable. If the
 * runnable is, or wraps, an HttpRequestTask, that task is cleared from activeTasks and from its
 * key group, and then a code-13 DispatchTask for it runs on the rejecting thread.
 */
package analytics.frame;

import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRetryPolicy extends ThreadPoolExecutor.DiscardPolicy {
   public final KeyedTaskScheduler scheduler;

   public DiscardRetryPolicy(KeyedTaskScheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
      super.rejectedExecution(runnable, executor);
      HttpRequestTask task = KeyedTaskScheduler.unwrapTask(runnable);
      if (task != null) {
         synchronized(this.scheduler.activeTasks) {
            this.scheduler.activeTasks.remove(task);
         }

         this.scheduler.removeTask(task);
         (new DispatchTask(this, 13, task)).run();
      }
   }
}
