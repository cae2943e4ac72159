/*
 * Holds one task's outcome. setResult or setException marks the task complete under the lock, then
 * asks the listener queue to notify its listeners. A task completes at most once, and a second
 * call fails the checkState in ensureIncomplete. A null result is accepted, but a null exception
 * is rejected before the lock is taken.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

final class TaskImpl<TResult> extends Task<TResult>
{

    private final Object lock = new Object();
    private final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    private final void ensureIncomplete()
    {
        Preconditions.checkState(!complete, "Task is already complete");
    }

    public final void setException(Exception exception)
    {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock)
        {
            ensureIncomplete();
            complete = true;
            this.exception = exception;
        }
        // Dispatch runs after the lock is released, so listener callbacks never run while this
        // task's lock is held.
        listenerQueue.dispatch(this);
    }

    public final void setResult(TResult result)
    {
        synchronized (lock)
        {
            ensureIncomplete();
            complete = true;
            this.result = result;
        }
        listenerQueue.dispatch(this);
    }
}
