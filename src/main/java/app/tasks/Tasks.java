/*
 * Creates tasks. submit hands the executor a TaskRunnable and returns the task while it is still
 * incomplete; the runnable later completes it with the callable's result or its thrown exception.
 * forResult and forException return tasks that are already complete.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks
{

    public static <TResult> Task<TResult> submit(Executor executor, Callable<TResult> method)
    {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(method, "Callback must not be null");
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(new TaskRunnable(task, method));
        return task;
    }


    public static <TResult> Task<TResult> forResult(TResult result)
    {
            TaskImpl<TResult> task = new TaskImpl<>();
            task.setResult(result);
            return task;
    }

    public static <TResult> Task<TResult> forException(Exception exception)
    {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }
}
