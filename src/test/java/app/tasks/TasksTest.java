/*
 * Checks that a Task completes once. Tasks.submit hands a Runnable to the executor, here a list
 * that only queues it, and running that Runnable completes the task; if the task was completed by
 * hand first, the Runnable throws IllegalStateException. Tasks from submit, forResult and
 * forException then refuse a later setResult, and a null exception or a null executor is rejected
 * with NullPointerException.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TasksTest
{
    // Checks that a task already complete cannot be completed a second time
    private static void assertCompleteOnce(Task<?> task)
    {
        try
        {
            ((TaskImpl<Object>) task).setResult("again");
            fail("second completion passed");
        }
        catch (IllegalStateException expected)
        {
        }
    }

    @Test
    public void tasksCompleteOnceWhetherSubmittedOrReady()
    {
        List<Runnable> queued = new ArrayList<>();
        // Used as the executor, this only records each runnable, so the test decides when each
        // task body runs.
        Executor later = queued::add;
        Task<String> ok = Tasks.submit(later, () -> "done");
        Task<String> failing = Tasks.submit(later, () -> { throw new Exception("boom"); });
        assertEquals(2, queued.size());
        // Not complete before the executor runs it: the first completion passes
        ((TaskImpl<String>) ok).setResult("first");
        try
        {
            queued.get(0).run();
            fail("runnable completed an already complete task");
        }
        catch (IllegalStateException expected)
        {
        }
        // Running the failing body completes that task with its exception before the
        // second-completion check.
        queued.get(1).run();
        assertCompleteOnce(failing);
        assertCompleteOnce(Tasks.forResult(null));
        assertCompleteOnce(Tasks.forException(new RuntimeException("x")));
        try
        {
            Tasks.forException(null);
            fail("null exception accepted");
        }
        catch (NullPointerException expected)
        {
        }
        try
        {
            Tasks.submit(null, () -> "x");
            fail("null executor accepted");
        }
        catch (NullPointerException expected)
        {
        }
    }
}
