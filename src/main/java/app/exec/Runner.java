package app.exec;

/**
 * Runs tasks and hands back their results; each implementation decides how and where a task runs.
 */
public interface Runner {


    /**
     * A task executed by the Runner.
     *
     * @param <T> The type of result produced by executing the task.
     */
    interface Task<T> {
        /**
         * Produces the task's result when the runner invokes it.
         */
        T compute();
    }

    /**
     * Executes a task.
     *
     * @param task The task to execute.
     * @param <T>  The result type of executing the task.
     * @return The computed result.
     */
    <T> T execute(Task<T> task);
}
