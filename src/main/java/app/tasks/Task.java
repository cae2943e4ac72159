package app.tasks;

// Base type for the result of an asynchronous operation

public abstract class Task<TResult>

{
}
