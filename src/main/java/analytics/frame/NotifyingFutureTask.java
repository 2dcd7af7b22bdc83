/*
 * On completion, done() hands the task to its executor's finish method. The ExecutorBase argument
 * is only checked for null.
 */
package analytics.frame;

import java.util.Objects;

public final class NotifyingFutureTask extends PrioritizedTask {
   public NotifyingFutureTask(ExecutorBase executorBase, TaskExecutor taskExecutor, Runnable runnable) {
      super(taskExecutor, runnable);
      Objects.requireNonNull(executorBase);
   }

   @Override
   public final void done() {
      this.executor.finish(this);
   }
}
