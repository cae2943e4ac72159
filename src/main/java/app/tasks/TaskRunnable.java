package app.tasks;

import java.util.concurrent.Callable;

/**
 * Bridges a callable to a task: whatever call returns or throws decides how the task completes.
 */
final class TaskRunnable implements Runnable
{
    // Runs the callable and completes the task with its result or exception
    private Callable callable;
    private TaskImpl task;

    TaskRunnable(TaskImpl task, Callable callable)
    {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run()
    {
        try
        {
            // A null return still completes the task, with a null result.
            task.setResult(callable.call());
        }
        catch (Exception e)
        {
            task.setException(e);
        }
    }
}
