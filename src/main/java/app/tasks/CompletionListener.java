package app.tasks;

// Notified when a task completes
interface CompletionListener<TResult>
{

    // Called with the task once it has completed
    void onComplete(Task<TResult> task);
}
