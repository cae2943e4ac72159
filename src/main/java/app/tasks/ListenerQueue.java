/*
 * Notifies queued completion listeners of a finished task, one listener at a time. The first
 * dispatch call sets the dispatching flag under the lock and drains the queue. A call that arrives
 * while draining, or when the queue is null, returns at once.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<TResult>
{
    private final Object lock = new Object();
    // Listeners waiting to be notified of a completed task
    private Queue<CompletionListener<TResult>> listeners = new ArrayDeque<>();
    // Set while the listeners are being notified
    private boolean dispatching;

    public final void dispatch(Task<TResult> task)
    {
        synchronized (lock)
        {
            if (listeners != null && !dispatching)
            {
                dispatching = true;
            }
            else
            {
                return;
            }
        }
        while (true)
        {
            CompletionListener<TResult> listener;
            synchronized (lock)
            {
                if ((listener = listeners.poll()) == null)
                {
                    dispatching = false;
                    return;
                }
            }
            // The listener runs outside the lock, so a listener that calls dispatch again gets the
            // early return instead of a deadlock.
            listener.onComplete(task);
        }
    }
}
